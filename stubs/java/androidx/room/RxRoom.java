// Stand-in for room-rxjava2's androidx.room.RxRoom (not served by Maven): the Flowable factory that
// Room's generated DAO code calls for a query returning io.reactivex.Flowable.
package androidx.room;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

public final class RxRoom {

    private RxRoom() {}

    /**
     * Runs the query on subscribe and again each time one of the tables is invalidated; a null
     * result (no row) emits nothing. A write's rows are emitted before the write returns (see
     * {@link AtCommit}), so a subscriber holding the latest row has it when the writer goes on.
     */
    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction,
            String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction
                ? database.getTransactionExecutor() : database.getQueryExecutor());
        AtCommit.install(database);
        return Flowable.<T>create(emitter -> {
            FlowableEmitter<T> out = emitter.serialize();
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!out.isCancelled()) {
                        emit(out, callable);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            out.setDisposable(Disposables.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            emit(out, callable);
        }, BackpressureStrategy.LATEST)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler);
    }

    /** Queries and emits in one step, so a later emission never carries older rows. */
    private static <T> void emit(FlowableEmitter<T> out, Callable<T> callable) {
        synchronized (out) {
            try {
                T value = callable.call();
                if (value != null) {
                    out.onNext(value);
                }
            } catch (Exception e) {
                out.tryOnError(e);
            }
        }
    }

    /**
     * Room hands its invalidation refresh to the query executor when a write's transaction ends,
     * and the writer goes on at once. This query executor runs that refresh (and so the observers'
     * queries and emissions) on a thread of its own and lets the writer go on once it is done;
     * everything else goes to Room's executor as before.
     */
    private static final class AtCommit implements Executor {
        private final Executor executor;
        private final Runnable refresh;

        private AtCommit(Executor executor, Runnable refresh) {
            this.executor = executor;
            this.refresh = refresh;
        }

        static synchronized void install(RoomDatabase database) {
            try {
                Field field = RoomDatabase.class.getDeclaredField("internalQueryExecutor");
                field.setAccessible(true);
                Executor executor = (Executor) field.get(database);
                if (!(executor instanceof AtCommit)) {
                    field.set(database, new AtCommit(executor, database.getInvalidationTracker().refreshRunnable));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void execute(Runnable command) {
            if (command != refresh) {
                executor.execute(command);
                return;
            }
            // Unlike Room, where the writer goes on while the refresh is queued, here the writer
            // blocks until the observers have re-queried and emitted.
            Thread thread = new Thread(command, "room-invalidation");
            thread.start();
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
