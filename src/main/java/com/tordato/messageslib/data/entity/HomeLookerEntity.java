package com.tordato.messageslib.data.entity;

import com.example.libown.data.entity.OtherInfoLookerEntity;

/** together/getGatherList, the same answer as libown's OtherInfoLookerEntity */
public class HomeLookerEntity extends OtherInfoLookerEntity {
}
