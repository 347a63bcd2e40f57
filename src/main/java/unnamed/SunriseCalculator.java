package unnamed;

/**
 * Class to correctly pick the proper sunrise times
 */
public class SunriseCalculator {

    /**
     * Sunrise UNIX time
     */
    public long sunrise;

    /**
     * Sunset UNIX time
     */
    public long sunset;

    /**
     * State of the sun at the last calculated point of time.
     * 0 -> between sunrise and sunset
     * 1 -> between sunset and sunrise
     */
    public int polarState;

    public static SunriseCalculator instance;

    /**
     * @return Singleton instance of the class
     */
    public static SunriseCalculator getInstance() {
        if (instance == null) {
            instance = new SunriseCalculator();
        }
        return instance;
    }

    /**
     * Calculates sunrise and sunset times for the given time and location.
     *
     * @param date      current time in milliseconds since the epoch
     * @param latitude  latitude of calculated sunset/sunrise
     * @param longitude longitude of calculated sunset/sunrise
     */
    public void calculate(long date, double latitude, double longitude) {
        float beginTime = (date - 946728000000L) / 86400000f;

        float m = 0.01720197f * beginTime + 6.24006f;
        double l = m + 0.03341960161924362d * Math.sin(m) + 0.00034906598739326d * Math.sin(2 * m) + 5.236000106378924e-06 * Math.sin(3 * m) + 1.796593063 + Math.PI;
        double n = beginTime - 0.0009f + longitude / 360;
        double j = Math.round(n) + 0.0009f - longitude / 360 + 0.0053d * Math.sin(m) - 0.0069d * Math.sin(2 * l);
        double sd = Math.asin(Math.sin(l) * Math.sin(0.4092797040939331d));
        double h0 = -0.10471975803375244d;

        double cosh0 = (Math.sin(h0) - Math.sin(latitude * 0.01745329238474369d) * Math.sin(sd)) / (Math.cos(
                latitude * 0.01745329238474369d) * Math.cos(sd));

        if (cosh0 >= 1) {
            polarState = 1;
        } else if (cosh0 <= -1) {
            polarState = 0;
        } else {
            float h0c = (float) (Math.acos(cosh0) / (2 * Math.PI));

            this.sunset = Math.round((j + h0c) * 86400000) + 946728000000L;
            this.sunrise = Math.round((j - h0c) * 86400000) + 946728000000L;

            if (this.sunrise < date && this.sunset > date) {
                this.polarState = 0;
            } else {
                this.polarState = 1;
            }

            return;
        }

        this.sunrise = -1;
        this.sunset = -1;
    }

}
