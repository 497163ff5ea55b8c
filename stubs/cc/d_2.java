// Stands in for kotlinx.coroutines.sync.MutexImpl under its obfuscated name (c = lock, d = unlock), handing each call to a real Mutex.
package cc;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class d_2 implements Mutex {
    private final Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    /** lock(null) with the caller's continuation; returns COROUTINE_SUSPENDED when it has to wait. */
    public Object c(Continuation<? super kotlin.Unit> continuation) { return mutex.lock(null, continuation); }

    public void d(Object owner) { mutex.unlock(owner); }

    @Override
    public boolean isLocked() { return mutex.isLocked(); }

    @Override
    public boolean tryLock(Object owner) { return mutex.tryLock(owner); }

    @Override
    public Object lock(Object owner, Continuation<? super kotlin.Unit> continuation) { return mutex.lock(owner, continuation); }

    @Override
    public kotlinx.coroutines.selects.SelectClause2<Object, Mutex> getOnLock() { return mutex.getOnLock(); }

    @Override
    public boolean holdsLock(Object owner) { return mutex.holdsLock(owner); }

    @Override
    public void unlock(Object owner) { mutex.unlock(owner); }

    @Override
    public String toString() { return mutex.toString(); }
}
