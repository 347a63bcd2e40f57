package unnamed;

import android.os.IInterface;

/** H5 ads manager interface */
public interface H5AdsManager extends IInterface {
  void notifyChannel(String channelName);

  void release();
}
