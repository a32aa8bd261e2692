/*
 * Connects ChooserActivity to its layout through the annotation library's view notifier. onCreate
 * registers this activity as a view-changed listener, and each setContentView notifies it.
 * onViewChanged then binds the list, hooks the close button and calls loadIntents. recordChoice is
 * handed to BackgroundExecutor instead of running on the calling thread.
 */
package com.jalnenex.uface.ui;

import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.uface.xtwapp.R;

public final class ChooserActivity_
  extends ChooserActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
  
  /**
   * Gives package code a path to the base recordChoice, which the override below bypasses.
   */
  static void callSuperRecordChoice(ChooserActivity_ activity, ResolveInfo ri)
  {
    activity.superRecordChoice(ri);
  }
  
  public void onCreate(Bundle savedInstanceState)
  { 
    // The listener is registered on this activity's notifier while it is the current one, and the
    // previous notifier is restored after the base onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
    injectFields(savedInstanceState);
    super.onCreate(savedInstanceState);    
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // This call triggers onViewChanged, so the intents load during onCreate.
    setContentView(R.layout.chooser_activity);
  } 
  
  private void injectFields(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    this.injector.notifyViewChanged(this);
  }
  
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.injector.notifyViewChanged(this);
  }
  
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.injector.notifyViewChanged(this);
  }

  @Override
  public View findViewById(int id)
  {
    return super.findViewById(id);
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.listView = ((ListView)hasViews.findViewById(R.id.list));
    View closeView = hasViews.findViewById(R.id.intentClose);
    // The close view is optional in the layout; without it no close click listener is set.
    if (closeView != null) {
      closeView.setOnClickListener(new ChooserCloseClickListener(this));
    }
    loadIntents();
  }
  
  @Override
  public void recordChoice(ResolveInfo ri)
  {
    BackgroundExecutor.execute(new ChooserResolveTask(this, "", 0, "", ri));
  } 
  
  private void superRecordChoice(ResolveInfo ri)
  {
    super.recordChoice(ri);
  }
}
