/*
 * Inflates or wraps the notification_view layout and exposes its two icons and two text views as
 * typed fields alongside the RelativeLayout root. The one-argument inflate delegates with no
 * parent. The three-argument inflate inflates detached, optionally adds the result to the parent,
 * then calls bind. bind resolves every child before constructing, so either all four fields are
 * set or a NullPointerException names the first one absent.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class NotificationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationLargeIcon;

  @NonNull
  public final ImageView notificationSmallIcon;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  private NotificationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationLargeIcon, @NonNull ImageView notificationSmallIcon,
      @NonNull TextView notificationText, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationLargeIcon = notificationLargeIcon;
    this.notificationSmallIcon = notificationSmallIcon;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.notification_view, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    String missingName;
    // A break out of this labelled block skips the constructor and lands on the throw, carrying
    // whichever name was set last; with notification_text absent, for example, the message ends in
    // notificationText.
    missingId: {
      missingName = "notificationLargeIcon";
      ImageView notificationLargeIcon = rootView.findViewById(R.id.notification_large_icon);
      if (notificationLargeIcon == null) {
        break missingId;
      }

      missingName = "notificationSmallIcon";
      ImageView notificationSmallIcon = rootView.findViewById(R.id.notification_small_icon);
      if (notificationSmallIcon == null) {
        break missingId;
      }

      missingName = "notificationText";
      TextView notificationText = rootView.findViewById(R.id.notification_text);
      if (notificationText == null) {
        break missingId;
      }

      missingName = "notificationTitle";
      TextView notificationTitle = rootView.findViewById(R.id.notification_title);
      if (notificationTitle == null) {
        break missingId;
      }

      return new NotificationViewBinding((RelativeLayout) rootView, notificationLargeIcon,
          notificationSmallIcon, notificationText, notificationTitle);
    }
    // The reported name is the field name, not the resource ID: a missing notification_large_icon
    // is reported as notificationLargeIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
