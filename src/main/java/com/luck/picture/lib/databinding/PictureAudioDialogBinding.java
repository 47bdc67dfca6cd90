/*
 * Gives typed access to the audio playback dialog: a SeekBar inside a container, time and status
 * labels, and play/pause, stop and quit labels. inflate builds the dialog content detached,
 * optionally attaches it, and delegates to bind. bind performs eight lookups by ID in declaration
 * order and builds the binding only if all eight succeed. On the first failure it throws a
 * NullPointerException carrying that view's resource name, so a returned instance never holds a
 * null field.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureAudioDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SeekBar musicSeekBar;

    @NonNull
    public final RelativeLayout rlSeekBar;

    @NonNull
    public final TextView tvMusicStatus;

    @NonNull
    public final TextView tvMusicTime;

    @NonNull
    public final TextView tvMusicTotal;

    @NonNull
    public final TextView tvPlayPause;

    @NonNull
    public final TextView tvQuit;

    @NonNull
    public final TextView tvStop;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null.
     */
    private PictureAudioDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull SeekBar musicSeekBar, @NonNull RelativeLayout rlSeekBar,
            @NonNull TextView tvMusicStatus, @NonNull TextView tvMusicTime,
            @NonNull TextView tvMusicTotal, @NonNull TextView tvPlayPause,
            @NonNull TextView tvQuit, @NonNull TextView tvStop) {
        this.rootView = rootView;
        this.musicSeekBar = musicSeekBar;
        this.rlSeekBar = rlSeekBar;
        this.tvMusicStatus = tvMusicStatus;
        this.tvMusicTime = tvMusicTime;
        this.tvMusicTotal = tvMusicTotal;
        this.tvPlayPause = tvPlayPause;
        this.tvQuit = tvQuit;
        this.tvStop = tvStop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the dialog root; if attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.picture_audio_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureAudioDialogBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id before searching, so after a break id names the failing view; when
        // several are missing, only the first in this order is reported.
        missingId: {
            id = R.id.musicSeekBar;
            // findViewById is generic, so a view of another type under this ID fails the implicit
            // cast with a ClassCastException rather than reaching the null check.
            SeekBar musicSeekBar = rootView.findViewById(id);
            if (musicSeekBar == null) {
                break missingId;
            }

            id = R.id.rlSeekBar;
            RelativeLayout rlSeekBar = rootView.findViewById(id);
            if (rlSeekBar == null) {
                break missingId;
            }

            id = R.id.tv_musicStatus;
            TextView tvMusicStatus = rootView.findViewById(id);
            if (tvMusicStatus == null) {
                break missingId;
            }

            id = R.id.tv_musicTime;
            TextView tvMusicTime = rootView.findViewById(id);
            if (tvMusicTime == null) {
                break missingId;
            }

            id = R.id.tv_musicTotal;
            TextView tvMusicTotal = rootView.findViewById(id);
            if (tvMusicTotal == null) {
                break missingId;
            }

            id = R.id.tv_PlayPause;
            TextView tvPlayPause = rootView.findViewById(id);
            if (tvPlayPause == null) {
                break missingId;
            }

            id = R.id.tv_Quit;
            TextView tvQuit = rootView.findViewById(id);
            if (tvQuit == null) {
                break missingId;
            }

            id = R.id.tv_Stop;
            TextView tvStop = rootView.findViewById(id);
            if (tvStop == null) {
                break missingId;
            }

            // All eight lookups passed; the root cast requires the dialog layout to have a
            // RelativeLayout at the top.
            return new PictureAudioDialogBinding((RelativeLayout) rootView, musicSeekBar,
                    rlSeekBar, tvMusicStatus, tvMusicTime, tvMusicTotal, tvPlayPause, tvQuit,
                    tvStop);
        }
        // getResourceName resolves the ID against the root's resources, giving the full resource
        // name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
