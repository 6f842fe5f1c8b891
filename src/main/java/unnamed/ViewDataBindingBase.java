/*
 * Holds one final field for each id'd view of activity_main and a constructor that stores each
 * view argument in the field of the same name, after passing the binding component, root and local
 * field count to ViewDataBinding. A subclass collects the views and calls the constructor with
 * them in parameter order. The fields are set only there and never change afterwards, so a null
 * argument stays null for the binding's life.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skyfishjy.library.RippleBackground;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * The binding of activity_main as the binding compiler declares it: one field for each view with
 * an id, in the order VideoCallBinding hands them in.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final ImageView back;
    /**
     * content is typed as the ripple library's RippleBackground, not a plain layout, so whatever
     * is passed for it must be that class.
     */
    public final RippleBackground content;
    public final RelativeLayout header;
    public final ImageView imgPurchase1;
    public final ImageView imgPurchase2;
    public final ImageView imgPurchase3;
    public final ImageView imgPurchase4;
    /**
     * ivIplSikko is a GifImageView, so it can play an animated GIF drawable.
     */
    public final GifImageView ivIplSikko;
    public final LinearLayout ll1UgcVideoCall;
    public final LinearLayout ll2UgcVideoCall;
    public final LinearLayout llDura;
    public final FrameLayout nativeContainer;
    public final FrameLayout nativeContainerdevani;
    /**
     * reConnect is a CircleImageView, which draws its image cropped to a circle.
     */
    public final CircleImageView reConnect;
    public final TextView reconnectCall;
    public final ImageView report1;
    public final RelativeLayout rl1;
    /**
     * Fields follow the alphabetical order of the id names, so rl10 to rl14 sit between rl1 and
     * rl2, and the constructor parameters use the same order.
     */
    public final RelativeLayout rl10;
    public final RelativeLayout rl11;
    public final RelativeLayout rl12;
    public final RelativeLayout rl13;
    public final RelativeLayout rl14;
    public final RelativeLayout rl2;
    public final RelativeLayout rl3;
    public final RelativeLayout rl4;
    public final RelativeLayout rl5;
    public final RelativeLayout rl6;
    public final RelativeLayout rl7;
    public final RelativeLayout rl8;
    public final RelativeLayout rl9;
    public final RelativeLayout rlDuration;
    public final RelativeLayout rlMain;
    public final TextView tv2Room1;
    public final TextView tv2Room2;
    public final TextView tv2Room3;
    public final TextView tvCallblock;
    public final TextView tvDuration;
    public final TextView tvOnline1;
    public final TextView tvOnline2;
    public final TextView tvOnline3;
    public final TextView tvOnline4;
    public final TextView tvOnline5;
    public final TextView tvOnline6;
    public final TextView tvReconnect;
    public final TextView tvRoom1;
    public final TextView tvRoom2;
    public final TextView tvRoom3;
    public final ImageView vectorroom1;
    public final ImageView vectorroom2;
    public final ImageView vectorroom3;
    public final ImageView vectorroom4;
    public final ImageView vectorroom5;
    public final ImageView vectorroom6;

    /**
     * Parameters are positional and many share a type: 17 are RelativeLayout, 16 TextView and 12
     * ImageView. Swapping two of the same type still compiles and silently binds the wrong view,
     * so a subclass must keep this exact order.
     */
    protected ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView back, RippleBackground content, RelativeLayout header,
            ImageView imgPurchase1, ImageView imgPurchase2, ImageView imgPurchase3,
            ImageView imgPurchase4, GifImageView ivIplSikko, LinearLayout ll1UgcVideoCall,
            LinearLayout ll2UgcVideoCall, LinearLayout llDura, FrameLayout nativeContainer,
            FrameLayout nativeContainerdevani, CircleImageView reConnect, TextView reconnectCall,
            ImageView report1, RelativeLayout rl1, RelativeLayout rl10, RelativeLayout rl11,
            RelativeLayout rl12, RelativeLayout rl13, RelativeLayout rl14, RelativeLayout rl2,
            RelativeLayout rl3, RelativeLayout rl4, RelativeLayout rl5, RelativeLayout rl6,
            RelativeLayout rl7, RelativeLayout rl8, RelativeLayout rl9, RelativeLayout rlDuration,
            RelativeLayout rlMain, TextView tv2Room1, TextView tv2Room2, TextView tv2Room3,
            TextView tvCallblock, TextView tvDuration, TextView tvOnline1, TextView tvOnline2,
            TextView tvOnline3, TextView tvOnline4, TextView tvOnline5, TextView tvOnline6,
            TextView tvReconnect, TextView tvRoom1, TextView tvRoom2, TextView tvRoom3,
            ImageView vectorroom1, ImageView vectorroom2, ImageView vectorroom3,
            ImageView vectorroom4, ImageView vectorroom5, ImageView vectorroom6) {
        // The binding component is typed Object here and is passed through unchanged with the root
        // and localFieldCount, which the superclass uses to size its tracking of observed fields.
        super(bindingComponent, root, localFieldCount);
        // Assignments only copy references and nothing is checked for null, so a null view
        // argument fails later where the field is used, not here.
        this.back = back;
        this.content = content;
        this.header = header;
        this.imgPurchase1 = imgPurchase1;
        this.imgPurchase2 = imgPurchase2;
        this.imgPurchase3 = imgPurchase3;
        this.imgPurchase4 = imgPurchase4;
        this.ivIplSikko = ivIplSikko;
        this.ll1UgcVideoCall = ll1UgcVideoCall;
        this.ll2UgcVideoCall = ll2UgcVideoCall;
        this.llDura = llDura;
        this.nativeContainer = nativeContainer;
        this.nativeContainerdevani = nativeContainerdevani;
        this.reConnect = reConnect;
        this.reconnectCall = reconnectCall;
        this.report1 = report1;
        this.rl1 = rl1;
        this.rl10 = rl10;
        this.rl11 = rl11;
        this.rl12 = rl12;
        this.rl13 = rl13;
        this.rl14 = rl14;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rl4 = rl4;
        this.rl5 = rl5;
        this.rl6 = rl6;
        this.rl7 = rl7;
        this.rl8 = rl8;
        this.rl9 = rl9;
        this.rlDuration = rlDuration;
        this.rlMain = rlMain;
        this.tv2Room1 = tv2Room1;
        this.tv2Room2 = tv2Room2;
        this.tv2Room3 = tv2Room3;
        this.tvCallblock = tvCallblock;
        this.tvDuration = tvDuration;
        this.tvOnline1 = tvOnline1;
        this.tvOnline2 = tvOnline2;
        this.tvOnline3 = tvOnline3;
        this.tvOnline4 = tvOnline4;
        this.tvOnline5 = tvOnline5;
        this.tvOnline6 = tvOnline6;
        this.tvReconnect = tvReconnect;
        this.tvRoom1 = tvRoom1;
        this.tvRoom2 = tvRoom2;
        this.tvRoom3 = tvRoom3;
        // vectorroom1 to vectorroom6 are the last six parameters, all ImageView like back,
        // imgPurchase1 to imgPurchase4 and report1, so these too can be swapped without a compile
        // error.
        this.vectorroom1 = vectorroom1;
        this.vectorroom2 = vectorroom2;
        this.vectorroom3 = vectorroom3;
        this.vectorroom4 = vectorroom4;
        this.vectorroom5 = vectorroom5;
        this.vectorroom6 = vectorroom6;
    }
}
