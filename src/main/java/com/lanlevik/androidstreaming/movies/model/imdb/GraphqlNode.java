/*
 * Gson model for one credited person in a credit list, with a "name" GraphqlName, a "characters"
 * list and a "__typename" tag. getJob flattens it into a new Job carrying an Image. It reads the
 * name, its image and its text through null checks, so a missing part becomes null or zero.
 */
package com.lanlevik.androidstreaming.movies.model.imdb;

import java.util.ArrayList;
import java.util.List;

import q8.RandomColors;

import com.google.gson.annotations.SerializedName;

public final class GraphqlNode {

    @SerializedName ( value = "characters")
    private List<GraphqlCharacter> characters;
    @SerializedName ( value = "name")
    private GraphqlName name;
    @SerializedName ( value = "__typename")
    private String typename = "";

    /**
     * Builds a new Job and Image on each call. Example: a name with id x, a 300 by 450 image at
     * url u, text T and characters [one with a null name, Hero] gives id x, image u at 300 by 450,
     * name T, characters [Hero], category actor and the name's stored color. With name null it
     * gives null id, url and name, width and height 0 and a fresh color.
     */
    public final Job getJob() {
        final List<String> characters = new ArrayList<>();
        if (this.characters != null) {
            // Characters whose name is null are left out; the result is an empty list, never null,
            // when characters is null.
            for (final GraphqlCharacter character : this.characters) {
                final String name = character.getName();
                if (name != null) {
                    characters.add(name);
                }
            }
        }
        final Job job = new Job();
        GraphqlPrimaryImage primaryImage = null;
        final GraphqlName name = this.name;
        job.setId(name != null ? name.getId() : null);
        final Image image = new Image();
        final GraphqlName primaryImgName = this.name;
        final String url;
        // url is null when either the name or its primary image is missing.
        if (primaryImgName != null && (primaryImage = primaryImgName.getPrimaryImage()) != null) {
            url = primaryImage.getUrl();
        } else {
            url = null;
        }
        image.setUrl(url);
        final GraphqlName primaryImgName2 = this.name;
        final GraphqlPrimaryImage primaryImage2;
        final int width;
        // Width and height repeat the same null chain, each defaulting to 0 when the name or its
        // image is missing.
        if (primaryImgName2 != null && (primaryImage2 = primaryImgName2.getPrimaryImage()) != null) {
            width = primaryImage2.getWidth();
        } else {
            width = 0;
        }
        image.setWidth(width);
        final GraphqlName primaryImgName3 = this.name;
        final GraphqlPrimaryImage primaryImage3;
        final int height;
        if (primaryImgName3 != null && (primaryImage3 = primaryImgName3.getPrimaryImage()) != null) {
            height = primaryImage3.getHeight();
        } else {
            height = 0;
        }
        image.setHeight(height);
        job.setImage(image);
        final GraphqlName nameTextName = this.name;
        final String text;
        // Name text needs both name and nameText to be present; otherwise the Job's name is null.
        if (nameTextName != null) {
            GraphqlNameText nameText = nameTextName.getNameText();
            if (nameText != null) {
                text = nameText.getText();
            } else {
                text = null;
            }
        } else {
            text = null;
        }
        job.setName(text);
        // Category is always "actor" here, since the node itself has no category field to copy.
        job.setCategory("actor");
        job.setCharacters(characters);
        final GraphqlName colorEx = this.name;
        final int color;
        if (colorEx != null) {
            color = colorEx.getColor();
        } else {
            // With no name, a new color comes from RandomColors.next(), so repeated calls may give different
            // colors; with a name, its stored color is reused.
            color = (int) RandomColors.next();
        }
        job.setColor(color);
        return job;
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

    public final void setCharacters(final List<GraphqlCharacter> characters) {
        this.characters = characters;
    }

    public final void setName(final GraphqlName name) {
        this.name = name;
    }

    public final void setTypename(final String typename) {
        final String str = "<set-?>";
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, str);
        this.typename = typename;
    }
}
