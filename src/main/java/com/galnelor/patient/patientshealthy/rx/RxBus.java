/*
 * Event bus held in a single enum constant. post() pushes any object into one shared processor,
 * and toDefaultFlowable() filters that stream by class and delivers matching events on the main
 * thread. Subscribers see only events posted after they subscribe.
 */
package com.galnelor.patient.patientshealthy.rx;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

/**
 * App-wide event bus: post from any thread, subscribers receive on the main thread.
 */
public enum RxBus {
    INSTANCE;

    /**
     * toSerialized lets several threads call onNext at once without breaking the stream's ordering
     * contract.
     */
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();
    private final Scheduler main = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Disposable toDefaultFlowable(Class<T> eventType, Consumer<T> consumer) {
        // Buffering before observeOn keeps bursts of posts from failing while the main thread
        // catches up.
        return bus.ofType(eventType).onBackpressureBuffer().observeOn(main).subscribe(consumer);
    }
}
