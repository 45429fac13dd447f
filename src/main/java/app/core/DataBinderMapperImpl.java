/*
 * Turns a layout resource id and the tag on an inflated root view into the generated binding class
 * for that layout, and turns tags and variable ids back into layout ids and names. getDataBinder
 * first maps the resource id to a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root's tag matches that layout before building the binding. getLayoutId does the
 * reverse lookup through InnerLayoutIdLookup. All tables are static, filled once at class load and
 * only read afterwards. Adding a layout means adding a matching constant, lookup entry, switch
 * case and tag entry.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.AccountSettingsBinding;
import app.databinding.AddAssetBinding;
import app.databinding.ActivityPlaylistDetailBinding;
import app.databinding.ActivityDeviceBinding;
import app.databinding.DeviceItemBinding;
import app.databinding.ActivityBtdiscoveryBinding;
import app.databinding.ActivityDeviceListBinding;
import app.databinding.DeviceSettingsBinding;
import app.databinding.HomeBinding;
import app.databinding.LibraryEditBinding;
import app.databinding.LibraryListBinding;
import app.databinding.LoginFormBinding;
import app.databinding.OverlayListBinding;
import app.databinding.PlaylistBinding;
import app.databinding.PlaylistDetailContentBinding;
import app.databinding.ActivityRealtimeBinding;
import app.databinding.ActivitySignupBinding;

import com.alrivo.xogo.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not handled by this mapper.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYADDLIBRARYITEM = 2;

  private static final int LAYOUT_ACTIVITYBTDISCOVERY = 3;

  private static final int LAYOUT_ACTIVITYDEVICE = 4;

  private static final int LAYOUT_ACTIVITYDEVICEADVANCESETTINGS = 5;

  private static final int LAYOUT_ACTIVITYDEVICELIST = 6;

  private static final int LAYOUT_ACTIVITYEDITLIBRARYITEM = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYLIBRARYLIST = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYOVERLAYLIST = 11;

  private static final int LAYOUT_ACTIVITYPLAYLIST = 12;

  private static final int LAYOUT_ACTIVITYPLAYLISTDETAIL = 13;

  private static final int LAYOUT_ACTIVITYREALTIME = 14;

  private static final int LAYOUT_ACTIVITYSIGNUP = 15;

  private static final int LAYOUT_CONTENTPLAYLISTDETAIL = 16;

  private static final int LAYOUT_ITEMNECDEVICE = 17;

  /**
   * Keyed by R.layout id and valued by the local codes above; its initial capacity of 17 matches
   * the number of layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Binding class names do not follow the layout names, so activity_account builds
    // AccountSettingsBinding and item_nec_device builds DeviceItemBinding; each pair here must
    // agree with its switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_library_item, LAYOUT_ACTIVITYADDLIBRARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_btdiscovery, LAYOUT_ACTIVITYBTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device, LAYOUT_ACTIVITYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_advance_settings, LAYOUT_ACTIVITYDEVICEADVANCESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_library_item, LAYOUT_ACTIVITYEDITLIBRARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library_list, LAYOUT_ACTIVITYLIBRARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_list, LAYOUT_ACTIVITYOVERLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist, LAYOUT_ACTIVITYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist_detail, LAYOUT_ACTIVITYPLAYLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realtime, LAYOUT_ACTIVITYREALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_playlist_detail, LAYOUT_CONTENTPLAYLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nec_device, LAYOUT_ITEMNECDEVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example R.layout.activity_home gives 8, which selects the HomeBinding case; an id not in
    // the table gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views from other
      // layouts are never checked.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNT: {
          // The tag must be exactly the layout path with the _0 suffix; any other non-null tag
          // throws IllegalArgumentException instead of returning null, so a view with the wrong
          // tag fails at bind time.
          if ("layout/activity_account_0".equals(tag)) {
            return new AccountSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDLIBRARYITEM: {
          if ("layout/activity_add_library_item_0".equals(tag)) {
            return new AddAssetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_library_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBTDISCOVERY: {
          if ("layout/activity_btdiscovery_0".equals(tag)) {
            return new ActivityBtdiscoveryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_btdiscovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICE: {
          if ("layout/activity_device_0".equals(tag)) {
            return new ActivityDeviceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEADVANCESETTINGS: {
          if ("layout/activity_device_advance_settings_0".equals(tag)) {
            return new DeviceSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_advance_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICELIST: {
          if ("layout/activity_device_list_0".equals(tag)) {
            return new ActivityDeviceListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITLIBRARYITEM: {
          if ("layout/activity_edit_library_item_0".equals(tag)) {
            return new LibraryEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_library_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIBRARYLIST: {
          if ("layout/activity_library_list_0".equals(tag)) {
            return new LibraryListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_library_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERLAYLIST: {
          if ("layout/activity_overlay_list_0".equals(tag)) {
            return new OverlayListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_overlay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLIST: {
          if ("layout/activity_playlist_0".equals(tag)) {
            return new PlaylistBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLISTDETAIL: {
          if ("layout/activity_playlist_detail_0".equals(tag)) {
            return new ActivityPlaylistDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALTIME: {
          if ("layout/activity_realtime_0".equals(tag)) {
            return new ActivityRealtimeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_realtime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPLAYLISTDETAIL: {
          if ("layout/content_playlist_detail_0".equals(tag)) {
            return new PlaylistDetailContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_playlist_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNECDEVICE: {
          if ("layout/item_nec_device_0".equals(tag)) {
            return new DeviceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_nec_device is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles layouts whose root is several views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the only effect is to throw when the first view has no tag; in every
    // other case the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The reverse of the tag check above: a root tag names its layout.
    if (tag == null) {
      // A null tag gives 0, the same value returned for an unknown tag, so callers cannot tell the
      // two apart.
      return 0;
    }
    // For example "layout/activity_login_0" gives R.layout.activity_login; the HashMap returns
    // null for unknown tags, which is turned into 0.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only 0, 1 and 2 are stored, and SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Reports the base-adapters mapper as the one dependency, so its bindings are looked up
   * alongside these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the variable ids the bindings pass as literals: 1 is the device of item_nec_device and
   * 2 the view model of every other layout.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

    static {
      // Id 0 is the data binding library's _all entry, used when every variable changes at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "device");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Kept in a nested holder class, so the HashMap is built only when getLayoutId first touches it,
   * not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 17 layouts as INTERNAL_LAYOUT_ID_LOOKUP; a tag added to the switch but not
     * here makes getLayoutId return 0 for it.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_add_library_item_0", R.layout.activity_add_library_item);
      sKeys.put("layout/activity_btdiscovery_0", R.layout.activity_btdiscovery);
      sKeys.put("layout/activity_device_0", R.layout.activity_device);
      sKeys.put("layout/activity_device_advance_settings_0", R.layout.activity_device_advance_settings);
      sKeys.put("layout/activity_device_list_0", R.layout.activity_device_list);
      sKeys.put("layout/activity_edit_library_item_0", R.layout.activity_edit_library_item);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_library_list_0", R.layout.activity_library_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_overlay_list_0", R.layout.activity_overlay_list);
      sKeys.put("layout/activity_playlist_0", R.layout.activity_playlist);
      sKeys.put("layout/activity_playlist_detail_0", R.layout.activity_playlist_detail);
      sKeys.put("layout/activity_realtime_0", R.layout.activity_realtime);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/content_playlist_detail_0", R.layout.content_playlist_detail);
      sKeys.put("layout/item_nec_device_0", R.layout.item_nec_device);
    }
  }
}
