package app.callbacks;

import com.lanlevik.services.galvovio.model.TBTv;

import json.GsonTypeToken;

import java.util.List;

/** Type token for a list of TBTv. */
public final class TBTvListType extends GsonTypeToken<List<TBTv>> {}
