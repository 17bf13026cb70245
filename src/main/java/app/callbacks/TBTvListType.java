package app.callbacks;

import com.lanlevik.services.galvovio.model.TBTv;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Type token for a list of TBTv. */
public final class TBTvListType extends TypeToken<List<TBTv>> {}
