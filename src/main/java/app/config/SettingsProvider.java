package app.config;

import android.os.Bundle;
import android.util.Log;

import app.di.scoped.ScopedProvider;

import b6.g_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;
import com.google.gson.internal.ObjectConstructor;

import g0.SessionLimits;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONObject;

/**
 * Lớp trả về đối tượng cài đặt mặc định và một số đối tượng phụ trợ khác.
 */

public final class SettingsProvider implements ObjectSupplier, ScopedProvider, Continuation, f6.a_2, i6.a_2, n6.SettingsJsonTransform, g_2, ObjectConstructor {
    public static SettingsProvider instance = null;
    public int type;

    public SettingsProvider(int type) {
        this.type = type;
    }

    /**
     * Builds default settings without reading any JSON; the parser is only checked for null.
     */
    public static n6.CrashReportSettings createSettings(SettingsJsonParser jsonParser) {
        // Giới hạn số sự kiện ngoại lệ tuỳ chỉnh trong 1 phiên
        SessionLimits sessionStorageLimitSettings = new SessionLimits(8);

        // Các công tắc tính năng (Bật báo cáo lỗi, tắt thu thập ANR)
        n6.FeatureFlags featureFlagData = new n6.FeatureFlags(true, false);

        jsonParser.getClass();

        // Tạo cấu trúc cấu hình với các thông số mặc định, hết hạn sau 1 giờ
        return new n6.CrashReportSettings(
                3600000 + System.currentTimeMillis(),
                sessionStorageLimitSettings,
                featureFlagData,
                10.0d,
                1.2d,
                60);
    }

    @Override
    public final List b(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();

        // Lặp qua các thành phần của trình đăng ký, bọc các thành phần có tên vào wrapper và thêm vào danh sách kết quả
        for (b6.c component : (List<b6.c>) componentRegistrar.getComponents()) {
            String name = component.a;
            if (name != null) {
                f7.d_2 factory = new f7.d_2(1, name, component);
                component = new b6.c(name, component.b, component.c, component.d, component.e, factory, component.g);
            }
            arrayList.add(component);
        }

        return arrayList;
    }

    @Override
    public final void g(Bundle bundle) {
        // Không ghi sự kiện vì không có Firebase Analytics
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public final Object get() {
        // The value returned depends on the type code given to the constructor; codes not listed
        // fall back to default.
        switch (this.type) {
            case 19:
                return "com.google.android.datatransport.events";
            case 20:
                o4.a_2 value = o4.a_2.f;
                if (value != null) {
                    return value;
                }
                // Case 20 must never return null, so a missing instance fails at once here rather
                // than later at the caller.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            default:
                return new q4.TransportClock(0);
        }
    }

    @Override
    public final Object construct() {
        switch (this.type) {
            case 28:
                return new LinkedHashSet();
            default:
                return new ArrayList();
        }
    }

    @Override
    public final Object then(Task task) {

        // A failed task is only logged; the continuation returns null either way.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }

        return null;
    }

    /**
     * Every object made from a parent gets type 24, which leads to the default branches.
     */
    public SettingsProvider(f3.i_2 parent) {
        this(24);
    }

    @Override
    public final void a() {

    }

    @Override
    public final String c() {
        return null;
    }

    @Override
    public final n6.CrashReportSettings buildFromJson(SettingsJsonParser jsonParser, JSONObject jsonObject) {

        return createSettings(jsonParser);
    }

    @Override
    public final void e(long j, String str) {

    }

    @Override
    public final Object create() {
        return new ArrayList();
    }
}
