package app.galvovio;

import androidx.lifecycle.ViewModel;

import repository.TubiBoxRepository;
import d7.AppHolder;
import queue.PendingQueue;

/**
 * Holds per-screen service state. The pending queue is created eagerly, while the other fields are
 * assigned externally and may be null.
 */
public final class GalvoVioViewModel extends ViewModel {

    public AppHolder session;

    public GalvoVioClient galvoVio;

    public TubiBoxRepository repository;

    public PendingQueue pending = new PendingQueue();
}
