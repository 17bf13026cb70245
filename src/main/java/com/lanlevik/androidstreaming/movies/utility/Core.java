package com.lanlevik.androidstreaming.movies.utility;

import android.content.Context;

public final class Core {
    
    public final native boolean application(Context context, String packageName, String signature);
    
    public final native boolean validator(Context context, String packageName);
    
    public final native String signature(Context context, String json);
    
    public final native String decryptor(Context context, String html, String url);
    
    public final native String imdbAuth(Context context, String hash, String ts, String serviceId);
}
