/*
 * When a() is called, it wraps itself in a df5 and posts that to the result of ye1.r(owner.m).
 */
package unnamed;

public final class PostingCallback implements ol.e {
    public final ff5 owner;

    public PostingCallback(ff5 owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        ye1.r(this.owner.m).post(new df5(this));
    }
}
