package com.tordato.sixsixpunchcard.remote;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * 把下一个 CallAdapter 的 Rx 结果切到 scheduler 上接收
 */
public class ObserveOnMainCallAdapterFactory extends CallAdapter.Factory {
    private final Scheduler scheduler;

    public ObserveOnMainCallAdapterFactory(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        if (raw != Observable.class && raw != Single.class && raw != Flowable.class && raw != Maybe.class) {
            return null;
        }
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> delegate = (CallAdapter<Object, Object>) retrofit.nextCallAdapter(this, returnType, annotations);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                Object o = delegate.adapt(call);
                if (o instanceof Observable) return ((Observable<?>) o).observeOn(scheduler);
                if (o instanceof Single) return ((Single<?>) o).observeOn(scheduler);
                if (o instanceof Flowable) return ((Flowable<?>) o).observeOn(scheduler);
                if (o instanceof Maybe) return ((Maybe<?>) o).observeOn(scheduler);
                return o;
            }
        };
    }
}
