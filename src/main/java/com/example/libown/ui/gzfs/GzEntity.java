package com.example.libown.ui.gzfs;

import com.example.libown.data.entity.GetFriendEntity;

public class GzEntity extends GetFriendEntity {
}
