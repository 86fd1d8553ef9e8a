/*
 * Receives one success, error or completion signal and stores any value or error in a field. It
 * then passes itself to scheduler.b and keeps the result in this reference through kv0.c. When
 * run, it sends the stored signal downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnMaybeObserver extends AtomicReference implements tt3, iv0, Runnable {
   public final tt3 downstream;
   public final z15 scheduler;
   public Object value;
   public Throwable error;

   public ObserveOnMaybeObserver(tt3 downstream, z15 scheduler) {
      this.downstream = downstream;
      this.scheduler = scheduler;
   }

   @Override
   public final void dispose() {
      kv0.a(this);
   }

   @Override
   public final void onComplete() {
      kv0.c(this, this.scheduler.b(this));
   }

   @Override
   public final void onError(Throwable error) {
      this.error = error;
      kv0.c(this, this.scheduler.b(this));
   }

   @Override
   public final void a(iv0 disposable) {
      // The downstream gets this object as its handle only when kv0.e accepts the upstream
      // disposable.
      if (kv0.e(this, disposable)) {
         this.downstream.a(this);
      }
   }

   @Override
   public final void onSuccess(Object value) {
      this.value = value;
      kv0.c(this, this.scheduler.b(this));
   }

   @Override
   public final void run() {
      // Error is checked before value, and a null value means completion. Each field is cleared
      // before delivery.
      Throwable error = this.error;
      tt3 downstream = this.downstream;
      if (error != null) {
         this.error = null;
         downstream.onError(error);
      } else {
         Object value = this.value;
         if (value != null) {
            this.value = null;
            downstream.onSuccess(value);
         } else {
            downstream.onComplete();
         }
      }
   }
}
