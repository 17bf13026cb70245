/*
 * Builds one of three image model loaders, chosen by kind, which the constructors set together
 * with the delegate that loader will use. Kind 0 yields an HTTP loader over a CallFactory. Kind 1
 * yields a loader for data:image strings over a LoadingDialog. Kind 2 yields a
 * DelegatingModelLoader over a TabRowFactory. The HTTP client handed out by the int constructor is
 * one lazily created instance shared by all factories.
 */
package app.imageload;

import androidx.appcompat.widget.SharedHelpers;

import imagemodel.LoaderFactory;
import imagemodel.ModelLoader;
import imagemodel.MultiModelLoaderFactory;

import d6.TabRowFactory;

import progress.LoadingDialog;

import httpclient.CallFactory;
import http.JsonRequestBody;

public final class ModelLoaderFactory implements LoaderFactory {

    public final Object delegate;
    public volatile static JsonRequestBody internalClient;
    public int kind;


    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // Factory kind 1 maps to MultiModelLoader kind 2, which is the string branch there, not
        // its byte array branch.
        switch (kind){
            case 0:
                return new MultiModelLoader((CallFactory) delegate, 0); // DEFAULT
            case 1:
                return new MultiModelLoader((LoadingDialog) delegate, 2);
        }
        return new modelloaders.DelegatingModelLoader((TabRowFactory) delegate);
    }

    @Override
    public void teardown() { //  ignore

    }

    public ModelLoaderFactory(CallFactory jsonRequestBody) {
        this.kind = 0;
        this.delegate = jsonRequestBody;
    }

    /**
     * Any id other than 1 or 2 is reset to 0 and gets the shared client, so build only ever sees
     * 0, 1 or 2.
     */
    public ModelLoaderFactory(int id) {
        this.kind = id;
        if(id != 1){
            if(id != 2){
                this.kind = 0;
                this.delegate = getDefaultClient();
                return;
            }
            this.delegate = new TabRowFactory((SharedHelpers)null);;
        }else{
            this.delegate = new LoadingDialog(this, 22);
        }
    }


    public static CallFactory getDefaultClient(){
        // Double-checked locking: the volatile field lets the unsynchronized first read see a
        // fully built client, and the second check inside the lock stops two threads from each
        // creating one.
        if(internalClient == null) {
            synchronized (ModelLoaderFactory.class){
                if(internalClient == null){
                    internalClient = new JsonRequestBody();
                }
            }
        }
        return internalClient;
    }
}
