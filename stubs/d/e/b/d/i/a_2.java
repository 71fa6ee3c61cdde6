// Stand-in for the ad SDK's load error (an ad service is not rebuilt here).
package d.e.b.d.i;

public class a_2 {

    private final String cause;

    public a_2(String cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return cause;
    }
}
