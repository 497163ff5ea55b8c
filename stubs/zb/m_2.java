// Stands in for kotlinx.coroutines.internal.MainDispatcherLoader (a = Dispatchers.Main; a.u = Main.immediate).
package zb;

public final class m_2 {
    public static final Main a = new Main(kotlinx.coroutines.Dispatchers.getMain());

    private m_2() {}

    public static final class Main extends bc.d_2 {
        public final bc.d_2 u;

        Main(kotlinx.coroutines.MainCoroutineDispatcher main) {
            super(main);
            this.u = new bc.d_2(main.getImmediate());
        }
    }
}
