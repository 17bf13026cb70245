/*
 * Keeps the "model" value as a raw Gson JsonObject and offers it back as JSON text.
 */
package com.lanlevik.services.galvovio.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class TBMain {

    @SerializedName("model")
    private com.google.gson.JsonObject modelObj = new com.google.gson.JsonObject();

    /**
     * Serialises the object with toString and returns null if the text is empty or the call
     * throws. An empty JsonObject serialises to "{}", which is not empty, so it is returned as it
     * is.
     */
    public final String model() {
        try {
            String tb = modelObj.toString();
            Intrinsics.checkNotNullExpressionValue(tb, "modelObj.toString()");
            if (tb.length() > 0) {
                return tb;
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    public final com.google.gson.JsonObject getModelObj() {
        return modelObj;
    }

    public final void setModelObj(com.google.gson.JsonObject value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        modelObj = value;
    }
}
