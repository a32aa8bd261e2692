package com.jalnenex.uface.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.uface.xtwapp.R;

/**
 * Activity for the how-to-use screen. It adds the view lookup and click wiring in a(vf) on top of
 * UfaceHowToUseActivity.
 */
public final class UfaceHowToUseActivity_
    extends UfaceHowToUseActivity
    implements a.a.a.b.a_2, a.a.a.b.b
{


    private final a.a.a.b.c injector = new a.a.a.b.c();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous value is kept so it can be restored once super.onCreate has returned.
        a.a.a.b.c previousInjector = a.a.a.b.c.a(injector);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        a.a.a.b.c.a(previousInjector);
        // The layout is set only after super.onCreate. Each setContentView overload then calls
        // injector.b(this).
        setContentView(R.layout.activity_howto_use);
    }

    private void inject(Bundle savedInstanceState) {
        a.a.a.b.c.a(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.b(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.b(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.b(this);
    }

    /**
     * Entry point other screens use to open this activity.
     */
    public static HowToUseLauncher intentBuilder(Context context) {
        return new HowToUseLauncher(context);
    }

    @Override
    public void a(a.a.a.b.a_2 vf) {
        // The back listener is attached only if the layout contains btn_backleft.
        View view = vf.findViewById(R.id.btn_backleft);
        if (view!= null) {
            view.setOnClickListener(new HowToUseBackClickListener(this));
        }
    }

}
