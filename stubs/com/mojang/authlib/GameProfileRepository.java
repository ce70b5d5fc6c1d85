// Stand-in for the sign-in library's profile repository (looks up profiles by name); the first commit's compiled callers name only its type.
package com.mojang.authlib;

public interface GameProfileRepository {
}
