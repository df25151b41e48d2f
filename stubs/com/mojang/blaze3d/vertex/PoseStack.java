// Stand-in for Blaze3D's PoseStack: the plain text renderer keeps no transforms.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
