package com.tordato.activityslib.data.entity;

import com.example.libown.data.entity.DateRiLiEntity;

/** activity/getAcAdList, the same answer as libown's DateRiLiEntity */
public class DateRiLiActivityEntity extends DateRiLiEntity {
}
