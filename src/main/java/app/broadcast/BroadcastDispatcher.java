/*
 * Keeps an in-process registry of broadcast receivers, indexed both by receiver and by each action
 * in its filter, and shares one instance through getInstance. registerReceiver puts a single
 * ReceiverRecord into both indexes. unregisterReceiver takes a receiver's records out of both
 * indexes and flags them dead. Both methods lock receiversMap, so the two maps change together.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import base.BroadcastHandler;

import java.util.ArrayList;
import java.util.HashMap;

public final class BroadcastDispatcher {

	/**
	 * Created lazily by getInstance while holding lock.
	 */
	public static BroadcastDispatcher instance;
	public static final Object lock = new Object();

	public final Context context;
	/**
	 * Bound to the main looper of the context passed to the constructor.
	 */
	public final BroadcastHandler handler;

	/**
	 * Maps each receiver to a list of ReceiverRecords, one per registerReceiver call, so
	 * registering a receiver twice gives it two records.
	 */
	public final HashMap receiversMap = new HashMap();
	/**
	 * Maps each action string to the records whose filter lists it.
	 */
	public final HashMap actionsMap = new HashMap();
	public final ArrayList registrations = new ArrayList();

	public BroadcastDispatcher( Context ctx) {
		this.context = ctx;
		handler = new BroadcastHandler( this,ctx.getMainLooper() );
	}

	public static BroadcastDispatcher getInstance( Context ctx ) {
		synchronized ( lock ) {
			if ( instance == null ) {
				// Stores the application context, not the context passed in, so the singleton does
				// not hold an activity context.
				instance = new BroadcastDispatcher( ctx.getApplicationContext() );
			}
            return instance;
		}
	}

	public final void registerReceiver( BroadcastReceiver receiver,IntentFilter filters ) {
		synchronized ( receiversMap ) {
			// The same record object goes into both maps, so setting dead through either map is
			// seen through the other.
			ReceiverRecord receiverRecord = new ReceiverRecord( receiver,filters );
			ArrayList r = (ArrayList) receiversMap.get( receiver );
			if ( r == null ) {
				r = new ArrayList( 1 );
				receiversMap.put( receiver,r );
			}
			r.add( receiverRecord );
			// For example, a filter with actions A and B adds this one record to the actionsMap
			// lists for A and for B.
			for ( int i = 0; i < filters.countActions(); i++ ) {
				String action = filters.getAction( i );
				r = (ArrayList) actionsMap.get( action );
				if ( r == null ) {
					r = new ArrayList( 1 );
					actionsMap.put( action,r );
				}
				r.add( receiverRecord );
			}
		}
	}

	public final void unregisterReceiver( BroadcastReceiver receiver ) {
		synchronized ( this.receiversMap ) {
			// The receiver's entry is removed first; a receiver that was never registered returns
			// here with nothing changed.
			ArrayList filters = (ArrayList) receiversMap.remove( receiver );
			if ( filters == null ) return;

			for ( int i = filters.size() - 1; i >= 0; i-- ) {

				ReceiverRecord receiverRecord = ( ReceiverRecord ) filters.get( i );
				receiverRecord.dead = true;
				for ( int j = 0; j < receiverRecord.filter.countActions(); j++ ) {

					String action = receiverRecord.filter.getAction( j );
					ArrayList r = (ArrayList) actionsMap.get( action );
					if ( r != null ) {

						// Iterates backwards so that remove(k) only shifts entries that have
						// already been visited.
						for ( int k = r.size() - 1; k >= 0; k-- ) {

							ReceiverRecord rec = ( ReceiverRecord ) r.get( k );
							if ( rec.receiver == receiver ) {
								rec.dead = true;
								r.remove( k );
							}
						}
						// Empty lists are dropped, so actionsMap keeps only actions that still
						// have records.
						if ( r.size() <= 0 ) {
							actionsMap.remove( action );
						}
					}
				}
			}
		}
	}
}
