/*
 * Builds a scene of eleven tree images inside a FrameLayout and reveals as many of them as the
 * given level. growTree calls addLeftTree once per tree id. Each call creates an invisible
 * ImageView through createTree and createLayoutParams and pins it near the bottom, with margins
 * scaled from a 678 by 667 reference layout. Ids already present are skipped, so later calls reuse
 * the same views. Existing views are only ever switched to visible, never back, so a lower level
 * on a later call leaves earlier trees showing.
 */
package com.zy.growtree.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zy.growtree.R;

public class TreeTreeGrowUtil {

    public static void growTree(Context context, FrameLayout frameLayout, int level, int screenWidth, int screenHeight) {

        // A non-positive level or screen size returns before any tree view is even created.
        if (level <= 0 || screenWidth <= 0 || screenHeight <= 0) {
            return;
        }

        // Reveal order: index 0 is tree 11, so level 1 shows tree 11, level 2 adds tree 10, and so
        // on down to tree 1 at level 11; a level above eleven is capped by the array length.
        int []ids = new int[]{R.id.tree_tree_11,R.id.tree_tree_10,R.id.tree_tree_9,R.id.tree_tree_8,R.id.tree_tree_7,R.id.tree_tree_6,R.id.tree_tree_5,R.id.tree_tree_4,R.id.tree_tree_3,R.id.tree_tree_2,R.id.tree_tree_1};
        // The call order only sets child order in the FrameLayout, which decides which image draws
        // on top where trees overlap.
        addLeftTree(context, frameLayout, 223.5f, 295f, screenWidth, screenHeight, R.mipmap.tree_ic_tree1, R.id.tree_tree_2);
        addLeftTree(context, frameLayout, 186.5f, 289f, screenWidth, screenHeight, R.mipmap.tree_ic_tree1, R.id.tree_tree_1);
        addLeftTree(context, frameLayout, 247f, 290f, screenWidth, screenHeight, R.mipmap.tree_ic_tree1, R.id.tree_tree_3);
        
        addLeftTree(context, frameLayout, 0f, 256f, screenWidth, screenHeight, R.mipmap.tree_ic_tree7, R.id.tree_tree_7);
        addLeftTree(context, frameLayout, 61f, 228.5f, screenWidth, screenHeight, R.mipmap.tree_ic_tree8, R.id.tree_tree_8);
        addLeftTree(context, frameLayout, 0f, 146f, screenWidth, screenHeight, R.mipmap.tree_ic_tree10, R.id.tree_tree_10);
        
        addLeftTree(context, frameLayout, 373.5f, 251.5f, screenWidth, screenHeight, R.mipmap.tree_ic_tree6, R.id.tree_tree_6);
        addLeftTree(context, frameLayout, 418.5f, 257.5f, screenWidth, screenHeight, R.mipmap.tree_ic_tree5, R.id.tree_tree_5);
        addLeftTree(context, frameLayout, 462.5f, 248f, screenWidth, screenHeight, R.mipmap.tree_ic_tree4, R.id.tree_tree_4);

        addLeftTree(context, frameLayout, 581.5f, 225f, screenWidth, screenHeight, R.mipmap.tree_ic_tree9, R.id.tree_tree_9);
        addLeftTree(context, frameLayout, 483.5f, 111f, screenWidth, screenHeight, R.mipmap.tree_ic_tree11, R.id.tree_tree_11);

        for (int i = 0; i < ids.length; i++) {
            if (i >= level) {
                continue;
            }
            View view = frameLayout.findViewById(ids[i]);
            if (view.getVisibility() == View.INVISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Adds a tree only if no view with that id exists yet. The int cast applies to left alone
     * before multiplying, so fractions drop first: left 223.5 on a 1080 px screen gives
     * 223*1080/678 = 355 px. bottomSpace is scaled the same way against 667.
     */
    private static void addLeftTree(Context context, FrameLayout frameLayout, float left, float bottomSpace, int screenWidth, int screenHeight, int ic, int id) {
        View v = frameLayout.findViewById(id);
        if (v != null) {
            return;
        }
        ImageView iv = createTree(context, ic, id);
        FrameLayout.LayoutParams params = createLayoutParams();
        params.gravity = Gravity.BOTTOM;
        params.leftMargin = (int)left*screenWidth/678;
        params.bottomMargin = (int)bottomSpace*screenHeight/667;
        iv.setLayoutParams(params);
        frameLayout.addView(iv);
    }



    /**
     * Starts invisible so that growTree alone decides visibility by level; the id lets later calls
     * find and reuse it.
     */
    private static ImageView createTree(Context context, int ic, int id) {
        ImageView tree = new ImageView(context);
        tree.setImageResource(ic);
        tree.setId(id);
        tree.setVisibility(View.INVISIBLE);
        return tree;
    }

    private static FrameLayout.LayoutParams createLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


}
