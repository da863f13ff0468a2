// Stand-in for androidx/android.viewbinding.ViewBinding (the view-binding runtime), which no registry serves
// for this build: the interface every generated *Binding class implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
