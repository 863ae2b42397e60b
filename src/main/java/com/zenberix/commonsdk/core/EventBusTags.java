/*
 * An empty interface that declares no members, named for event bus tags.
 */
package com.zenberix.commonsdk.core;

public interface EventBusTags {
}
