/*
 * Handles the positive click of the save-image dialog. It turns the typed name into a file name,
 * then either reuses a file of that name already in the public DCIM folder or downloads the
 * current gallery image there. The mode given at construction decides what follows: for an
 * existing file, mode 0 reports it and mode 1 shares it, and for a new download the mode is passed
 * to ImageScanCallback. Every exception in the save path ends in one "save image failed" toast,
 * and the dialog is dismissed on every path.
 */
package app.imdb.support;

import android.content.DialogInterface;
import android.view.View;
import android.os.Environment;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FourViewBinding;

import com.lanlevik.androidstreaming.movies.core.App;
import com.lanlevik.services.imdb.activity.ImdbViewImageGallery;
import com.lanlevik.services.imdb.model.ImageGallery;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import d7.AppHolder;
import download.DownloadRequest;
import download.DownloadTask;
import androidx.appcompat.widget.SharedHelpers;
import m9.TitleHolder;
import http.JsonRequestBody;
import progress.LoadingDialog;
import queue.DownloadManager;
import text.StringUtils;

import java.io.File;
import java.util.regex.Pattern;

public final class SaveImageClickListener implements DialogInterface.OnClickListener {
    public final ImdbViewImageGallery gallery;
    public final int mode;
    /**
     * Binding of the dialog layout; its third view is the TextInputEditText holding the file name.
     */
    public final FourViewBinding view;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = ImdbViewImageGallery.DEFAULT_STATE;
        ImdbViewImageGallery imdbViewImageGallery = this.gallery;
        Intrinsics.checkNotNullParameter(imdbViewImageGallery, "this$0");
        FourViewBinding dialogView = this.view;
        Intrinsics.checkNotNullParameter(dialogView, "$view");
        String fileName = StringUtils.trim(String.valueOf(((TextInputEditText) dialogView.third).getText())).toString();
        int length = fileName.length();
        int i3 = this.mode;
        // Names longer than 100 characters after trimming are rejected: the save dialog is opened
        // again with the same mode, and a toast names the rejected text.
        if (length > 100) {
            imdbViewImageGallery.showSaveDialog(i3);
            String concat = fileName.concat(" too long");
            Intrinsics.checkNotNullParameter(concat, "msg");
            Toast.makeText(imdbViewImageGallery, concat, Toast.LENGTH_LONG).show();
        } else {
            try {
                TitleHolder titleHolder = new TitleHolder();
                // Each of \ / : * ? " < > | and ' becomes a space, so "a:b" turns into "a b"; the
                // name is not shortened or checked in any other way.
                Pattern compile = Pattern.compile("[\\\\/:*?\"<>|']");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                String replaceAll = compile.matcher(fileName).replaceAll(" ");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                titleHolder.value = replaceAll;
                AppHolder holder = imdbViewImageGallery.init;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("init");
                    throw null;
                }
                String website = StringUtils.replace(((App) holder.app).getConfiguration().config().getWebsite(), "https://", "");
                titleHolder.value = ((String) titleHolder.value) + " " + website + ".jpg";
                // storageUtils is only tested for being set; if it is not, the
                // uninitialized-property exception is caught below and becomes the failure toast.
                if (imdbViewImageGallery.storageUtils != null) {
                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    if (!externalStoragePublicDirectory.exists()) {
                        externalStoragePublicDirectory.mkdir();
                    }
                    boolean dirReady = true;
                    // exists and isDirectory are checked again after mkdir, since mkdir may not
                    // succeed.
                    if (!externalStoragePublicDirectory.exists() || !externalStoragePublicDirectory.isDirectory()) {
                        dirReady = false;
                    }
                    if (!dirReady) {
                        Toast.makeText(imdbViewImageGallery, "cannot create dir in DCIM Folder", Toast.LENGTH_LONG).show();
                    } else {
                        if (imdbViewImageGallery.storageUtils != null) {
                            File externalStoragePublicDirectory2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                            if (!externalStoragePublicDirectory2.exists()) {
                                externalStoragePublicDirectory2.mkdir();
                            }
                            File file = new File(externalStoragePublicDirectory2, (String) titleHolder.value);
                            // An existing file of the same name is never overwritten. imageUri is
                            // set to its FileProvider Uri, whose authority is the package name
                            // plus ".fileProvider", and modes other than 0 and 1 do nothing more.
                            if (file.exists()) {
                                imdbViewImageGallery.imageUri = FileProvider.getUriForFile(imdbViewImageGallery, imdbViewImageGallery.getPackageName() + ".fileProvider", file);
                                if (i3 == 0) {
                                    String str = file.getName() + " already exists";
                                    Intrinsics.checkNotNullParameter(str, "msg");
                                    Toast.makeText(imdbViewImageGallery, str, Toast.LENGTH_LONG).show();
                                } else if (i3 == 1) {
                                    imdbViewImageGallery.shareImage();
                                }
                            } else {
                                // The loading dialog is shown before the download is queued; an
                                // unset loading or imageGallery field, or a null image url, throws
                                // into the catch instead.
                                LoadingDialog loadingDialog = imdbViewImageGallery.loading;
                                if (loadingDialog == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("loading");
                                    throw null;
                                }
                                loadingDialog.show();
                                ImageGallery imageGallery = imdbViewImageGallery.imageGallery;
                                if (imageGallery != null) {
                                    String url = imageGallery.getUrl();
                                    Intrinsics.checkNotNull(url);
                                    if (imdbViewImageGallery.storageUtils != null) {
                                        File externalStoragePublicDirectory3 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                                        if (!externalStoragePublicDirectory3.exists()) {
                                            externalStoragePublicDirectory3.mkdir();
                                        }
                                        String absolutePath = externalStoragePublicDirectory3.getAbsolutePath();
                                        Intrinsics.checkNotNullExpressionValue(absolutePath, "dcimDir.absolutePath");
                                        DownloadRequest downloadRequest = new DownloadRequest(url, absolutePath, (String) titleHolder.value);
                                        downloadRequest.requestBody = new JsonRequestBody(SharedHelpers.clientConfig(25));
                                        // The WebView default user agent is preferred; the fixed
                                        // string is used only when that call returns null or
                                        // throws.
                                        String str2 = "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36";
                                        try {
                                            String defaultUserAgent = WebSettings.getDefaultUserAgent(imdbViewImageGallery);
                                            if (defaultUserAgent != null) {
                                                str2 = defaultUserAgent;
                                            }
                                        } catch (Exception e) {
                                        }
                                        downloadRequest.userAgent = str2;
                                        DownloadTask downloadTask = new DownloadTask(downloadRequest);
                                        // The callback gets the same title holder, target file and
                                        // mode, so it works with the final cleaned name. The task
                                        // then goes to the shared DownloadManager queue, and
                                        // onClick returns without waiting for it.
                                        downloadTask.listener = new ImageScanCallback(imdbViewImageGallery, titleHolder, file, i3);
                                        DownloadManager.getInstance().add(downloadTask);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("storageUtils");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("imageGallery");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("storageUtils");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("storageUtils");
                    throw null;
                }
            } catch (Exception e2) {
                Toast.makeText(imdbViewImageGallery, "save image failed", Toast.LENGTH_LONG).show();
            }
        }
        // Dismissal runs after every branch, including the too-long case, which has already asked
        // for a new save dialog.
        dialogInterface.dismiss();
    }

    public SaveImageClickListener(ImdbViewImageGallery imdbViewImageGallery, FourViewBinding dialogView, int i) {
        this.gallery = imdbViewImageGallery;
        this.view = dialogView;
        this.mode = i;
    }
}
