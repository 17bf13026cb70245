package com.lanlevik.services.model;

import com.google.gson.annotations.SerializedName;
public final class MovieServices {
    @SerializedName(value = "uid")
    private String uid = "";
    @SerializedName(value = "name")
    private String name = "";
    @SerializedName(value = "description")
    private String description = "";
    @SerializedName(value = "config")
    private String config = "";
    
    public final String getUid() {
        return this.uid;
    }
    
    public final void setUid(String uid) {
        this.uid = uid;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final void setName(String name) {
        this.name = name;
    }
    
    public final String getDescription() {
        return this.description;
    }
    
    public final void setDescription(String description) {
        this.description = description;
    }
    
    public final String getConfig() {
        return this.config;
    }
    
    public final void setConfig(String config) {
        this.config = config;
    }
}
