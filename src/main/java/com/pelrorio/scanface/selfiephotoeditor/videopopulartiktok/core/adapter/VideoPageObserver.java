/*
 * Reacts to lifecycle events for one video page by the event's ordinal, working through the
 * holder's player, job and observer fields and the model's currentPosition and lifecycle. Ordinal
 * 4 (ON_STOP) calls setPlayWhenReady(false) on the player. Ordinal 2 (ON_RESUME) calls
 * setPlayWhenReady(true) only when this holder's page is the current one. Ordinal 5 (ON_DESTROY)
 * tears the holder down and unregisters from model.lifecycle. Any other ordinal does nothing.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.adapter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlinx.coroutines.Job;

import unnamed.ItemAdapter;
import unnamed.MutableState;
import unnamed.VideoViewHolder;

public final class VideoPageObserver implements LifecycleEventObserver {
    /**
     * Both are fixed at construction; the mutable player, job and observer state lives on the
     * holder, not here.
     */
    public final VideoViewHolder holder;
    public final ItemAdapter model;

    public VideoPageObserver(VideoViewHolder holder, ItemAdapter model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int eventOrdinal = event.ordinal();
        VideoViewHolder holder = this.holder;
        switch (eventOrdinal) {
            case 4: {
                // pause playback
                ExoPlayer player = holder.player;
                if (player != null) {
                    player.setPlayWhenReady(false);
                    return;
                }
                return;
            }
            default:
            {
                ItemAdapter model = this.model;
                switch (eventOrdinal) {
                    // Example: with currentPosition at 3, only the holder bound at adapter
                    // position 3 restarts and the holder at 2 is left alone. An unbound holder
                    // reports -1 (NO_POSITION).
                    case 2:
                        // resume playback only for the page currently shown
                        if (((Number) ((MutableState) model.currentPosition).getValue()).intValue() == holder.getBindingAdapterPosition()) {
                            ExoPlayer player = holder.player;
                            if (player != null) {
                                player.setPlayWhenReady(true);
                            }
                        }
                        return;
                    case 5:
                    {
                        // release the player and detach this observer
                        Job job = holder.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // Removes whatever observer the holder stores, which may not be this
                        // instance. The observer and player fields are then nulled, so a repeated
                        // ordinal-5 event skips those steps.
                        VideoPageObserver observer = holder.observer;
                        if (observer != null) {
                            ((Lifecycle) model.lifecycle).removeObserver(observer);
                        }
                        holder.observer = null;
                        ExoPlayer player = holder.player;
                        if (player != null) {
                            player.stop();
                            player.release();
                        }
                        holder.player = null;
                        ((PlayerView) holder.binding.playerView).setPlayer(null);
                    }
                    return;
                }
            }
        }
    }
}
