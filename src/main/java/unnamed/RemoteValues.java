package unnamed;

import android.net.Uri;
import android.os.IInterface;

public interface RemoteValues extends IInterface {
    Uri getUri();

    double getDoubleValue();

    int getIntValue();

    ObjectWrapper getPayload();

    int getCount();
}
