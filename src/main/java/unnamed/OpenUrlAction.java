package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenUrlAction extends Lambda implements Function0 {
    public final w00 navigator;
    public final String url;

    public OpenUrlAction(w00 navigator, String url) {
        super(0);
        this.navigator = navigator;
        this.url = url;
    }

    @Override
    public Object invoke() {
        perform();
        return hy4.a;
    }

    /**
     * Each call wraps url in a new cd and passes it to navigator.a.
     */
    public final void perform() {
        this.navigator.a(new cd(this.url, null, null, 6, null));
    }
}
