package com.example.libown.ui.gzfs;

import com.example.libown.data.entity.IntimateEntity;

public class AttentionEntity extends IntimateEntity {
}
