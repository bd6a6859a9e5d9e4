/*
 * Declares the presenter and view pair for building a target and fetching a bet rate; results come
 * back as a ZeroEntity or a BetEntity.
 */
package com.tordato.sixsixpunchcard.target.contract;

import com.tordato.sixsixpunchcard.model.entity.BetEntity;
import com.tordato.sixsixpunchcard.model.entity.ZeroEntity;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface ChallengedContract {
    interface Presenter{
        /**
         * Parameters arrive as named multipart request bodies keyed by field name.
         */
        void buildTarget(HashMap<String,RequestBody> params);
        void dealBetRate(String targetId);
    }

    interface View{
        void dealBuildTargetZero(ZeroEntity entity);
        void onSuccessBet(BetEntity entity);
    }
}
