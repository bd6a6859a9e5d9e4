/*
 * An empty interface in the remote package, declaring no endpoints.
 */
package com.tordato.sixsixpunchcard.remote;

public interface UpdateApi {
}
