/*
 * Row-tap callback of ChdSvrStreamAdapter; subclasses override onItemClick, which receives the
 * adapter's live list.
 */
package zb;

import com.peldevex.chdsvr.modal.ChdSvrStream;

import java.util.List;

/** A tap on a row of the ChdSvr stream list: the adapter's whole list and the tapped position. */
public abstract class StreamItemListener {
    public abstract void onItemClick(List<ChdSvrStream> streams, int position);
}
