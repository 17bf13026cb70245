/*
 * Image model loader whose kind decides which model type it accepts and which fetcher reads it.
 * Kind 0 takes an InterstitialCallback and fetches it over HTTP with OkHttpFetcher. Kind 1 takes a
 * byte array, kind 2 takes any object whose string form is a data:image URI, and any other kind
 * takes a File. The delegate must be the type each branch casts it to: CallFactory,
 * ByteArrayConverter, LoadingDialog or FileOpener.
 */
package app.imageload;

import imagemodel.ByteArrayConverter;
import imagemodel.ByteArrayFetcher;
import imagemodel.FileOpener;
import imagemodel.InterstitialCallback;
import imagemodel.LoadData;
import imagemodel.ModelLoader;
import imagemodel.SourceFetcher;

import progress.LoadingDialog;

import java.io.File;

import loadkeys.CastCrewViewHolder;

import loadoptions.BannerRequestListener;

import httpclient.CallFactory;

public final class MultiModelLoader implements ModelLoader {
    public final Object delegate;
    public final int kind;

    public MultiModelLoader(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }


    @Override
    public final LoadData buildLoadData(Object model, int width, int height, BannerRequestListener options) {
        switch (this.kind){
            case 0:
                InterstitialCallback gridCallback = (InterstitialCallback) model;
                Object json = this.delegate;
                CallFactory jsonRequestBody = (CallFactory) json;
                return new LoadData(gridCallback, new OkHttpFetcher(jsonRequestBody, gridCallback));
            case 1:
                byte[] dataModel = (byte[]) model;
                return new LoadData(new CastCrewViewHolder(dataModel), new ByteArrayFetcher(dataModel, (ByteArrayConverter) this.delegate));
            case 2:
                // The model's string form goes to SourceFetcher mode 0 with the LoadingDialog;
                // mode 1 below receives the File itself with a FileOpener.
                return new LoadData(new CastCrewViewHolder(model), new SourceFetcher(0, model.toString(), (LoadingDialog) this.delegate));
        }
        File fileModel = (File) model;
        return new LoadData(new CastCrewViewHolder(fileModel), new SourceFetcher(1, fileModel, (FileOpener) this.delegate));
    }

    @Override
    public final boolean handles(Object model) {
        String strModel;
        switch (this.kind){
            case 0:
                InterstitialCallback gridCallback = (InterstitialCallback) model;
                return true;
            case 1:
                byte[] dataModel = (byte[]) model;
                return true;
            case 2:
                strModel = model.toString();
                return strModel.startsWith("data:image");
        }
        File fileModel = (File) model;
        return true;
    }
}
