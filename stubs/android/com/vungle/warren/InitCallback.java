// Stand-in for Vungle 6's com.vungle.warren.InitCallback: the outcome of Vungle.init.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface InitCallback {
    void onSuccess();

    void onError(VungleException exception);

    void onAutoCacheAdAvailable(String placementId);
}
