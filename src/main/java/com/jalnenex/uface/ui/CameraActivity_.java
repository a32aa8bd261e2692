/*
 * Binds activity_camera's views and click handlers to CameraActivity's fields and methods, and
 * moves three steps onto chosen threads. openCamera runs on BackgroundExecutor, while startCamera
 * and finishCamera are posted to a main-thread handler. Each task comes back through a static
 * callSuper entry that runs the CameraActivity body, so the superclass's sleep happens off the UI
 * thread and the view and activity changes happen on it. onViewChanged, fired by every
 * setContentView, does the binding and ends by opening the camera.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.uface.xtwapp.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass of CameraActivity that binds views and click listeners from activity_camera, opens the
 * camera on a background executor and runs the UI steps on the main thread.
 */
public final class CameraActivity_
    extends CameraActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects this activity as a view-change listener during onCreate and notifies it each time
     * the content view is set.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    private Handler uiHandler;

    public CameraActivity_()
    {
        // The handler is tied to the main looper, so runnables posted from a background task or a
        // picture callback run on the UI thread.
        uiHandler = new Handler(Looper.getMainLooper());
    }

    // Entry points through which the posted runnables and background tasks reach the superclass behaviour
    static void callSuperOpenCamera(CameraActivity_ activity)
    {
        // Goes through the private superOpenCamera to reach CameraActivity's body; calling
        // openCamera here would reach the override and queue another background task.
        activity.superOpenCamera();
    }

    static void callSuperStartCamera(CameraActivity_ activity)
    {
        activity.superStartCamera();
    }

    static void callSuperFinishCamera(CameraActivity_ activity, boolean ok, String path)
    {
        activity.superFinishCamera(ok, path);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // This class's notifier is swapped in only while super.onCreate runs, so the listener
        // registered just before lands in it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewInjector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires onViewChanged, which binds the views and opens the camera.
        setContentView(R.layout.activity_camera);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Notifies after the layout is set, so the lookups in onViewChanged find the new views.
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public View findViewById(int id)
    {
        return super.findViewById(id);
    }

    public static CameraIntentLauncher intentBuilder(Context context)
    {
        return new CameraIntentLauncher(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // Each cast assumes the layout's view type; an id missing from the layout leaves its field
        // null.
        cameraPreview = (CameraPreview_)hasViews.findViewById(R.id.cameraPreview);
        guideView = (ImageView)hasViews.findViewById(R.id.cameraGuide);
        lightIcon = (ImageView)hasViews.findViewById(R.id.lightIcon);
        pickedImage = (ImageView)hasViews.findViewById(R.id.pickedImage);
        pickedLayout = (RelativeLayout)hasViews.findViewById(R.id.pickedLayout);
        // A listener is attached only when the view is present in the current layout.
        View view = hasViews.findViewById(R.id.cameraGuide);
        if (view != null)
        {
            view.setOnClickListener(new CameraFadeOutGuideClickListener(this));
        }
        view = hasViews.findViewById(R.id.cameraBack);
        if (view != null)
        {
            view.setOnClickListener(new CameraReturnClickListener(this));
        }
        view = hasViews.findViewById(R.id.cameraShutter);
        if (view != null)
        {
            view.setOnClickListener(new CameraTakePictureClickListener(this));
        }
        view = hasViews.findViewById(R.id.cameraCapture);
        if (view != null)
        {
            view.setOnClickListener(new CameraCapturePhotoClickListener(this));
        }
        view = hasViews.findViewById(R.id.cameraGallery);
        if (view != null)
        {
            view.setOnClickListener(new CameraGalleryClickListener(this));
        }
        view = hasViews.findViewById(R.id.pickedConfirm);
        if (view != null)
        {
            view.setOnClickListener(new CameraSavePickedClickListener(this));
        }
        // Every content-view change opens the camera again, so a second setContentView starts
        // another background openCamera.
        openCamera();
    }

    @Override
    public void openCamera()
    {
        // Runs CameraActivity.openCamera, including its half-second sleep, off the UI thread.
        BackgroundExecutor.execute(new CameraTask(this, "", 0, ""));
    }

    @Override
    public void startCamera()
    {
        // Posting makes the visibility change run on the main thread, whichever thread calls
        // startCamera.
        uiHandler.post(new CameraStartRunnable(this));
    }

    @Override
    public void finishCamera(boolean ok, String path)
    {
        // Posting keeps the intent start and finish on the main thread, whichever thread finishes
        // saving.
        uiHandler.post(new CameraFinishRunnable(this, ok, path));
    }

    private void superOpenCamera()
    {
        // Here super is CameraActivity, so this call skips the override above.
        super.openCamera();
    }

    private void superStartCamera()
    {
        super.startCamera();
    }

    private void superFinishCamera(boolean ok, String path)
    {
        super.finishCamera(ok, path);
    }
}
