/*
 * Stand-in for the FFmpeg wrapper nl.bravobit.ffmpeg (not served here): the processor families
 * that have a bundled binary.
 */
package nl.bravobit.ffmpeg;

public enum CpuArch {
    x86, ARMv7, NONE
}
