/*
 * Immutable record of one pointer input sample: id, uptime, positionOnScreen, position, down,
 * pressure, type, issuesEnterExit, historical and scrollDelta. equals, hashCode and toString all
 * cover these ten fields in declaration order. They hand the id to g53 helpers, positionOnScreen,
 * position and scrollDelta to is2 helpers, and type to e63 helpers; the remaining fields use plain
 * Java comparison, hashing and string conversion.
 */
package unnamed;

import java.util.List;

public final class PointerInputEventData {
    public final long id;

    public final long uptime;

    public final long positionOnScreen;

    public final long position;

    public final boolean down;

    public final float pressure;

    public final int type;

    public final boolean issuesEnterExit;

    /**
     * Stored by reference as passed in; hashCode calls historical.hashCode() directly, so a null
     * list makes hashing throw NullPointerException.
     */
    public final List<wh1> historical;

    public final long scrollDelta;

    public PointerInputEventData(
            long pointerId,
            long uptime,
            long positionOnScreen,
            long position,
            boolean down,
            float pressure,
            int type,
            boolean issuesEnter,
            List<wh1> historical,
            long scrollDelta) {
        this.id = pointerId;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        // The issuesEnter argument is kept under the name issuesEnterExit.
        this.issuesEnterExit = issuesEnter;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
    }

    public final boolean getDown() {
        return this.down;
    }

    public final List<wh1> getHistorical() {
        return this.historical;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean getIssuesEnterExit() {
        return this.issuesEnterExit;
    }

    public final long getPosition() {
        return this.position;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch; any other type,
     * or null, is unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData that = (PointerInputEventData) other;
        // id goes through g53.d, and the three long positions and deltas through is2.l, rather
        // than plain ==; uptime alone uses ==.
        if (!g53.d(id, that.id)) {
            return false;
        }
        if (uptime != that.uptime) {
            return false;
        }
        if (!is2.l(positionOnScreen, that.positionOnScreen)) {
            return false;
        }
        if (!is2.l(position, that.position)) {
            return false;
        }
        if (down != that.down) {
            return false;
        }
        // pressure is compared through nr1.c rather than a direct float comparison; historical
        // below also goes through nr1.c.
        if (!nr1.c(pressure, that.pressure)) {
            return false;
        }
        if (!e63.g(type, that.type)) {
            return false;
        }
        if (issuesEnterExit != that.issuesEnterExit) {
            return false;
        }
        if (!nr1.c(historical, that.historical)) {
            return false;
        }
        if (!is2.l(scrollDelta, that.scrollDelta)) {
            return false;
        }
        return true;
    }

    public final long getPositionOnScreen() {
        return this.positionOnScreen;
    }

    public final float getPressure() {
        return this.pressure;
    }

    public final long getScrollDelta() {
        return this.scrollDelta;
    }

    @Override
    public int hashCode() {
        // Starts from g53.e(id) and adds each later field after multiplying by 31, in the same
        // order equals checks them.
        int result = g53.e(this.id);
        result =
                (((((((result * 31) + Long.hashCode(this.uptime)) * 31)
                                        + is2.q(this.positionOnScreen))
                                * 31)
                        + is2.q(this.position))
                * 31);
        boolean flag = this.down;
        // down adds 1 or 0; for example, result 0 with down true gives hash 1, and then pressure
        // 0.0f, whose bits are 0, makes it 31.
        int hash = result + (flag ? 1 : 0);
        hash = hash * 31 + Float.floatToIntBits(this.pressure);
        hash = hash * 31 + e63.h(this.type);
        flag = this.issuesEnterExit;
        // issuesEnterExit adds 1 or 0, and the sum is multiplied by 31 once more so that
        // historical's hash lands in its own step.
        hash = (hash * 31 + (flag ? 1 : 0)) * 31;
        return (hash + this.historical.hashCode()) * 31 + is2.q(this.scrollDelta);
    }

    public final int getType() {
        return this.type;
    }

    public final long getUptime() {
        return this.uptime;
    }

    @Override
    public String toString() {
        // Renders id, positionOnScreen, position, type and scrollDelta through g53.f, is2.v and
        // e63.i; the other fields use default string conversion.
        return "PointerInputEventData(id="
                + g53.f(this.id)
                + ", uptime="
                + this.uptime
                + ", positionOnScreen="
                + is2.v(this.positionOnScreen)
                + ", position="
                + is2.v(this.position)
                + ", down="
                + this.down
                + ", pressure="
                + this.pressure
                + ", type="
                + e63.i(this.type)
                + ", issuesEnterExit="
                + this.issuesEnterExit
                + ", historical="
                + this.historical
                + ", scrollDelta="
                + is2.v(this.scrollDelta)
                + ')';
    }

    /**
     * The trailing wi0 argument is ignored; the other ten values are forwarded unchanged to the
     * main constructor.
     */
    public PointerInputEventData(
            long pointerId,
            long uptime,
            long positionOnScreen,
            long position,
            boolean down,
            float pressure,
            int type,
            boolean issuesEnterExit,
            List<wh1> historical,
            long scrollDelta,
            wi0 marker) {
        this(
                pointerId,
                uptime,
                positionOnScreen,
                position,
                down,
                pressure,
                type,
                issuesEnterExit,
                historical,
                scrollDelta);
    }
}
