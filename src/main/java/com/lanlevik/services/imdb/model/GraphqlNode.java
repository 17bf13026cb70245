/*
 * Holds one credit node: the person as a GraphqlName and the characters played. getJob flattens
 * this nested data into a Job, and it falls back to null, 0 or the default color wherever the name
 * or its image is missing.
 */
package com.lanlevik.services.imdb.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import util.CoroutineResultUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GraphqlNode {
    @SerializedName("characters")
    private List<GraphqlCharacter> characters;
    @SerializedName("name")
    private GraphqlName name;
    @SerializedName("__typename")
    private String typename = "";

    /**
     * The returned Job is never null, and neither is its Image. Both are built even when name is
     * null.
     */
    public final Job getJob() {
        ArrayList<String> chars = new ArrayList<>();
        Iterable<GraphqlCharacter> characterItems = this.characters;
        // A null character list gives an empty list, and characters with a null name are left out.
        if (characterItems != null) {
            Iterator<GraphqlCharacter> it = characterItems.iterator();
            while (it.hasNext()) {
                String characterName = it.next().getName();
                if (characterName != null) {
                    chars.add(characterName);
                }
            }
        }
        Job job = new Job();
        GraphqlName graphqlName = this.name;
        job.setId(graphqlName != null ? graphqlName.getId() : null);
        Image image = new Image();
        GraphqlName nameForUrl = this.name;
        String text = null;
        GraphqlPrimaryImage primaryImage;
        // The url is null when either the name or its primary image is missing. The width and
        // height below fall back to 0 in the same cases.
        image.setUrl((nameForUrl == null || (primaryImage = nameForUrl.getPrimaryImage()) == null) ? null : primaryImage.getUrl());
        GraphqlName nameForWidth = this.name;
        GraphqlPrimaryImage widthImage;
        image.setWidth((nameForWidth == null || (widthImage = nameForWidth.getPrimaryImage()) == null) ? 0 : widthImage.getWidth());
        GraphqlName nameForHeight = this.name;
        GraphqlPrimaryImage heightImage;
        image.setHeight((nameForHeight == null || (heightImage = nameForHeight.getPrimaryImage()) == null) ? 0 : heightImage.getHeight());
        job.setImage(image);
        GraphqlName nameForText = this.name;
        GraphqlNameText nameText;
        if (!(nameForText == null || (nameText = nameForText.getNameText()) == null)) {
            text = nameText.getText();
        }
        job.setName(text);
        // The category is always set to "actor", whatever the node holds.
        job.setCategory("actor");
        job.setCharacters(chars);
        GraphqlName nameForColor = this.name;
        // This uses the same fallback as the initial value of GraphqlName.color. Without a name,
        // the Job still gets CoroutineResultUtils.defaultColor().
        job.setColor(nameForColor != null ? nameForColor.getColor() : (int) CoroutineResultUtils.defaultColor());
        return job;
    }

    public final void setTypename(String typename) {
        Intrinsics.checkNotNullParameter(typename, "<set-?>");
        this.typename = typename;
    }

    public final List<GraphqlCharacter> getCharacters() {
        return this.characters;
    }

    public final GraphqlName getName() {
        return this.name;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final void setCharacters(List<GraphqlCharacter> characters) {
        this.characters = characters;
    }

    public final void setName(GraphqlName name) {
        this.name = name;
    }

}
