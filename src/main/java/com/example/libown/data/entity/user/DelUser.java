package com.example.libown.data.entity.user;

/**
 * Declares no fields or methods, so its instances carry no data.
 */
public class DelUser {
}
