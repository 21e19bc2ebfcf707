/*
 * Declares a class in the update package with no members.
 */
package com.norvino.admin.update;

public class UpdateUtil {
}
