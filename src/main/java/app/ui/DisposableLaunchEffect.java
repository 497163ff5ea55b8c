/*
 * Launches a coroutine that runs a CarpetWatcher over the shared transport and state, then returns
 * a CoroutineStarter built on the same transport. The mode picks the variant: 0 builds the watcher
 * with selector 0 and returns starter 4, and any other value builds it with selector 1 and returns
 * starter 5. Both branches follow the same sequence: merge the context, choose the start mode,
 * build the coroutine object and start it with the watcher as its block.
 */
package app.ui;

import app.device.DeviceTransport;

public final class DisposableLaunchEffect implements kb.c_2 {
   public final int mode;
   public final DeviceTransport transport;
   public final o1.x0_2 state;

   public DisposableLaunchEffect(DeviceTransport transport, o1.x0_2 state, int mode) {
      this.mode = mode;
      this.transport = transport;
      this.state = state;
   }

   @Override
   public final Object a(Object o) {
      int mode = this.mode;
      switch (mode) {
         case 0: {
            bb.i context = ub.e0_2.b;
            DeviceTransport transport = this.transport;
            CarpetWatcher block = new CarpetWatcher(transport, this.state, null, 0);
            bb.j_2 emptyContext = bb.j_2.a;
            // Default-argument mask of the launch call: context and start keep their given values.
            if ((2 & 1) != 0) {
               context = emptyContext;
            }

            ub.x_2 start;
            // With the constant mask 2, the test 2 & 1 gives 0 and 2 & 2 gives 2, so context stays
            // ub.e0_2.b and start is DEFAULT.
            if ((2 & 2) != 0) {
               start = ub.x_2.DEFAULT;
            } else {
               start = ub.x_2.UNDISPATCHED;
            }

            // Folds the chosen context into the empty context; the merged result is the context
            // the coroutine is built with.
            bb.i newContext = ub.y_2.h(emptyContext, context, true);
            bc.e_2 defaultDispatcher = ub.e0_2.a;
            // When the merged context is not defaultDispatcher itself and holds no element under
            // key bb.e_2.a, defaultDispatcher is added to it.
            if (newContext != defaultDispatcher && newContext.u(bb.e_2.a) == null) {
               newContext = newContext.w(defaultDispatcher);
            }

            ub.a_2 coroutine;
            if (start == ub.x_2.LAZY) {
               coroutine = new ub.f1_2(newContext, block);
            } else {
               coroutine = new ub.l1_2(newContext, true);
            }

            // g0 receives the start mode, the coroutine and the watcher block; the starter is
            // returned right after this call.
            coroutine.g0(start, coroutine, block);
            return new CoroutineStarter(transport, 4);
         }
         default: {
            bb.i context = ub.e0_2.b;
            DeviceTransport transport = this.transport;
            CarpetWatcher block = new CarpetWatcher(transport, this.state, null, 1);
            bb.j_2 emptyContext = bb.j_2.a;
            // Default-argument mask of the launch call: context and start keep their given values.
            if ((2 & 1) != 0) {
               context = emptyContext;
            }

            ub.x_2 start;
            // Same mask as in mode 0, so this branch also starts with DEFAULT and keeps context
            // ub.e0_2.b.
            if ((2 & 2) != 0) {
               start = ub.x_2.DEFAULT;
            } else {
               start = ub.x_2.UNDISPATCHED;
            }

            bb.i newContext = ub.y_2.h(emptyContext, context, true);
            bc.e_2 defaultDispatcher = ub.e0_2.a;
            if (newContext != defaultDispatcher && newContext.u(bb.e_2.a) == null) {
               newContext = newContext.w(defaultDispatcher);
            }

            ub.a_2 coroutine;
            if (start == ub.x_2.LAZY) {
               coroutine = new ub.f1_2(newContext, block);
            } else {
               coroutine = new ub.l1_2(newContext, true);
            }

            coroutine.g0(start, coroutine, block);
            return new CoroutineStarter(transport, 5);
         }
      }
   }
}
