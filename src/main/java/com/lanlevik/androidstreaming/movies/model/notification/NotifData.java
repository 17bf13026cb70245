/*
 * Notification record filled by Gson from JSON. It has two fields, notifId and updateTime, without
 * @SerializedName, so they bind to keys spelled exactly like the Java names. The constructor gives
 * notifId a random decimal string before Gson fills fields, so that value stays unless the JSON
 * has a "notifId" key or setNotifId replaces it. title and desc default to "" and have
 * null-checked setters, while the other strings default to null and accept null.
 */
package com.lanlevik.androidstreaming.movies.model.notification;

import com.google.gson.annotations.SerializedName;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

public final class NotifData {
    @SerializedName("data_id")
    private String dataId;
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    @SerializedName("imdb_id")
    private String imdbId;
    @SerializedName("package")
    private String packageNM;
    @SerializedName("type")
    private int type;
    @SerializedName("uid")
    private String uid;
    /**
     * Defaults to false, and as a primitive it stays false when the JSON gives null.
     */
    private boolean updateTime;
    @SerializedName("url")
    private String url;
    @SerializedName("title")
    private String title = "";
    @SerializedName("desc")
    private String desc = "";
    private String notifId;

    /**
     * Gson uses this no-argument constructor, so every instance, whether parsed or built in code,
     * draws its own id.
     */
    public NotifData() {
        // Random notification id in 0..10000
        IntRange range = new IntRange(0, 10000);
        Random.Default random = Random.Default;
        Intrinsics.checkNotNullParameter(random, "random");
        int value;
        // RandomKt.nextInt throws IllegalArgumentException only for an empty range, and that error
        // is rethrown as NoSuchElementException with the same message.
        try {
            value = RandomKt.nextInt(random, range);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        // String.valueOf yields plain decimal digits with no padding, so a draw of 7 gives "7" and
        // a draw of 7305 gives "7305".
        notifId = String.valueOf(value);
    }

    public final void setDesc(String desc) {
        Intrinsics.checkNotNullParameter(desc, "<set-?>");
        this.desc = desc;
    }

    /**
     * Replaces the random id; a null argument throws before assignment, so the old id stays.
     */
    public final void setNotifId(String notifId) {
        Intrinsics.checkNotNullParameter(notifId, "<set-?>");
        this.notifId = notifId;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getDataId() {
        return dataId;
    }

    public final String getDesc() {
        return desc;
    }

    public final String getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final String getImdbId() {
        return imdbId;
    }

    public final String getNotifId() {
        return notifId;
    }

    public final String getPackageNM() {
        return packageNM;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Reads 0 when the JSON omits "type" or gives null for it.
     */
    public final int getType() {
        return type;
    }

    public final String getUid() {
        return uid;
    }

    /**
     * Returns false unless the JSON carried "updateTime": true or setUpdateTime(true) was called.
     */
    public final boolean getUpdateTime() {
        return updateTime;
    }

    public final String getUrl() {
        return url;
    }

    public final void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public final void setPackageNM(String packageNM) {
        this.packageNM = packageNM;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final void setUpdateTime(boolean updateTime) {
        this.updateTime = updateTime;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
