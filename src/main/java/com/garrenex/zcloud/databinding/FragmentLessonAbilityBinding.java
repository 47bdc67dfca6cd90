/*
 * Binds fragment_lesson_ability, rooted at a NestedScrollView, to typed references for fourteen
 * descendants: two RoundCornerView backgrounds, eleven TextViews and one plain View. inflate
 * creates the tree and passes its root to bind, which resolves the fourteen ids one after another
 * and stops at the first one that is absent. Success yields a holder whose fields are all
 * non-null. Failure throws NullPointerException carrying the missing id's resource name. The ids
 * mix naming styles, such as tv_le_title beside tvAbilityTitle, and each R.id constant carries the
 * layout id's name exactly as written.
 */
package com.garrenex.zcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenex.core.widget.RoundCornerView;
import com.garrenex.zcloud.R;

public final class FragmentLessonAbilityBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView because bind casts the given root to that class; getRoot returns
     * it with that type.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Found by unchecked cast in bind, so the view with this id must really be a RoundCornerView
     * or bind throws ClassCastException.
     */
    @NonNull
    public final RoundCornerView rcvLessonAbilityBg1;

    @NonNull
    public final RoundCornerView rcvLessonAbilityBg2;

    @NonNull
    public final TextView tvAbilityNote;

    @NonNull
    public final TextView tvAbilityTitle;

    @NonNull
    public final TextView tvCheckCount;

    @NonNull
    public final TextView tvCheckFullScore;

    @NonNull
    public final TextView tvCheckViewNum;

    @NonNull
    public final TextView tvLeTitle;

    @NonNull
    public final TextView tvLeTitle2;

    @NonNull
    public final TextView tvMyCheckScore;

    @NonNull
    public final TextView tvMyCheckScoreDes;

    @NonNull
    public final TextView tvMyCheckTime;

    @NonNull
    public final TextView tvMyCheckTimeDes;

    /**
     * Declared as plain View, so a view of any class with id v_lesson_ability_line1 satisfies its
     * lookup, unlike the typed fields above.
     */
    @NonNull
    public final View vLessonAbilityLine1;

    /**
     * Parameters follow the order in which bind passes them. Since many of them are TextViews in a
     * row, swapping two arguments would still compile but wire the wrong views to the fields.
     */
    private FragmentLessonAbilityBinding(@NonNull NestedScrollView rootView,
                                         @NonNull RoundCornerView rcvLessonAbilityBg1,
                                         @NonNull RoundCornerView rcvLessonAbilityBg2,
                                         @NonNull TextView tvAbilityNote, @NonNull TextView tvAbilityTitle,
                                         @NonNull TextView tvCheckCount, @NonNull TextView tvCheckFullScore,
                                         @NonNull TextView tvCheckViewNum, @NonNull TextView tvLeTitle,
                                         @NonNull TextView tvLeTitle2, @NonNull TextView tvMyCheckScore,
                                         @NonNull TextView tvMyCheckScoreDes, @NonNull TextView tvMyCheckTime,
                                         @NonNull TextView tvMyCheckTimeDes, @NonNull View vLessonAbilityLine1) {
        this.rootView = rootView;
        this.rcvLessonAbilityBg1 = rcvLessonAbilityBg1;
        this.rcvLessonAbilityBg2 = rcvLessonAbilityBg2;
        this.tvAbilityNote = tvAbilityNote;
        this.tvAbilityTitle = tvAbilityTitle;
        this.tvCheckCount = tvCheckCount;
        this.tvCheckFullScore = tvCheckFullScore;
        this.tvCheckViewNum = tvCheckViewNum;
        this.tvLeTitle = tvLeTitle;
        this.tvLeTitle2 = tvLeTitle2;
        this.tvMyCheckScore = tvMyCheckScore;
        this.tvMyCheckScoreDes = tvMyCheckScoreDes;
        this.tvMyCheckTime = tvMyCheckTime;
        this.tvMyCheckTimeDes = tvMyCheckTimeDes;
        this.vLessonAbilityLine1 = vLessonAbilityLine1;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same NestedScrollView passed in by bind, for the caller to place in its
        // hierarchy.
        return rootView;
    }

    @NonNull
    public static FragmentLessonAbilityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLessonAbilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent supplies layout params only; attaching is deferred so this returns the layout
        // root itself, which bind then casts.
        View root = inflater.inflate(R.layout.fragment_lesson_ability, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLessonAbilityBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            // First of fourteen lookups. With the two backgrounds and first two TextViews present
            // but tvCheckCount absent, four lookups succeed and the fifth breaks out, so the
            // message names tvCheckCount.
            id = R.id.rcv_lesson_ability_bg1;
            RoundCornerView rcvLessonAbilityBg1 = ViewBindings.findChildViewById(rootView, id);
            if (rcvLessonAbilityBg1 == null) {
                break missingId;
            }

            id = R.id.rcv_lesson_ability_bg2;
            RoundCornerView rcvLessonAbilityBg2 = ViewBindings.findChildViewById(rootView, id);
            if (rcvLessonAbilityBg2 == null) {
                break missingId;
            }

            // From here the ids switch to camelCase names, while others stay snake_case. Each
            // constant must match the layout's id exactly or the lookup returns null.
            id = R.id.tvAbilityNote;
            TextView tvAbilityNote = ViewBindings.findChildViewById(rootView, id);
            if (tvAbilityNote == null) {
                break missingId;
            }

            id = R.id.tvAbilityTitle;
            TextView tvAbilityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAbilityTitle == null) {
                break missingId;
            }

            id = R.id.tvCheckCount;
            TextView tvCheckCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckCount == null) {
                break missingId;
            }

            id = R.id.tvCheckFullScore;
            TextView tvCheckFullScore = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckFullScore == null) {
                break missingId;
            }

            id = R.id.tvCheckViewNum;
            TextView tvCheckViewNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckViewNum == null) {
                break missingId;
            }

            // tv_le_title and tv_le_title2 are separate ids, and each must exist on its own;
            // finding one says nothing about the other.
            id = R.id.tv_le_title;
            TextView tvLeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLeTitle == null) {
                break missingId;
            }

            id = R.id.tv_le_title2;
            TextView tvLeTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLeTitle2 == null) {
                break missingId;
            }

            id = R.id.tvMyCheckScore;
            TextView tvMyCheckScore = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCheckScore == null) {
                break missingId;
            }

            id = R.id.tvMyCheckScoreDes;
            TextView tvMyCheckScoreDes = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCheckScoreDes == null) {
                break missingId;
            }

            id = R.id.tvMyCheckTime;
            TextView tvMyCheckTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCheckTime == null) {
                break missingId;
            }

            id = R.id.tvMyCheckTimeDes;
            TextView tvMyCheckTimeDes = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCheckTimeDes == null) {
                break missingId;
            }

            id = R.id.v_lesson_ability_line1;
            // Any View class passes this lookup, so it fails only when no descendant carries the
            // id at all.
            View vLessonAbilityLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLessonAbilityLine1 == null) {
                break missingId;
            }

            // Casting the root assumes a NestedScrollView at the top of the layout; another type
            // throws ClassCastException after every lookup has passed.
            return new FragmentLessonAbilityBinding((NestedScrollView) rootView, rcvLessonAbilityBg1,
                    rcvLessonAbilityBg2, tvAbilityNote, tvAbilityTitle, tvCheckCount, tvCheckFullScore,
                    tvCheckViewNum, tvLeTitle, tvLeTitle2, tvMyCheckScore, tvMyCheckScoreDes, tvMyCheckTime,
                    tvMyCheckTimeDes, vLessonAbilityLine1);
        }
        // id holds the constant from the lookup that broke out, which getResourceName turns into
        // the full resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
