// Stand-in for an internal service of Google Mobile Ads (an ad SDK, not rebuilt); it offers nothing of its own.
package services;

public final class DefaultService {
}
