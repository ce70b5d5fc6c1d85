/*
 * Builds a set of culling planes from the current projection and modelview matrices and a light
 * vector, then tests axis-aligned boxes against them. updateFrustum extracts the six view-frustum
 * planes into the inherited frustum array, keeps those whose normals do not point against the
 * light vector, and adds edge planes built by computeEdgeIntersection; isBoxInFrustum then reads
 * only the first planeCount entries of planes. getInstance rebuilds the shared instance on every
 * call, so boxes should be tested after it (or updateFrustum) has run for the current matrices.
 */
package wellevia.client;

import net.minecraft.client.glstate.culling.ClippingHelper;
import net.minecraft.resources.MathHelper;

public class ClippingFrustum extends ClippingHelper {
   /**
    * Single shared instance; each getInstance call overwrites its planes, so a reference kept from
    * an earlier call also sees the newest planes.
    */
   private static ClippingFrustum instance = new ClippingFrustum();
   float[] scratch6 = new float[6];
   /**
    * Room for ten planes of four floats (normal x, y, z, then offset); only indices below
    * planeCount hold planes for the current update.
    */
   float[][] planes = new float[10][4];
   int planeCount;
   float[] matrix16 = new float[16];
   /**
    * Scratch vector for the edge direction in computeEdgeIntersection, overwritten on each call.
    */
   float[] tempVec = new float[4];

   public ClippingFrustum() {
   }

   @Override
   public boolean isBoxInFrustum(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
      // A box is dropped only when all eight corners lie on the outer side of one single plane; a
      // box outside but straddling several planes is kept. Corners exactly on a plane count as
      // outside. Example: plane (0, 1, 0, -5) with a box spanning y 0 to 4 gives distances from -5
      // to -1 at every corner, so it returns false; stretching the box to y 6 gives +1 at the top
      // corners and the box is kept.
      for(int i = 0; i < this.planeCount; ++i) {
         float[] plane = this.planes[i];
         if (this.planeDistance(plane, minX, minY, minZ) <= 0.0D
            && this.planeDistance(plane, maxX, minY, minZ) <= 0.0D
            && this.planeDistance(plane, minX, maxY, minZ) <= 0.0D
            && this.planeDistance(plane, maxX, maxY, minZ) <= 0.0D
            && this.planeDistance(plane, minX, minY, maxZ) <= 0.0D
            && this.planeDistance(plane, maxX, minY, maxZ) <= 0.0D
            && this.planeDistance(plane, minX, maxY, maxZ) <= 0.0D
            && this.planeDistance(plane, maxX, maxY, maxZ) <= 0.0D) {
            return false;
         }
      }

      // Also reached when planeCount is zero, in which case every box passes.
      return true;
   }

   private double planeDistance(float[] plane, double x, double y, double z) {
      // Signed distance scaled by the normal length, positive on the inner side; the planes built
      // here have unit normals, so it is the distance in world units.
      return (double)plane[0] * x + (double)plane[1] * y + (double)plane[2] * z + (double)plane[3];
   }

   private double dot3(float[] plane, float[] vec) {
      // Uses only the first three components, so it compares normals or directions and ignores a
      // plane's offset.
      return (double)plane[0] * (double)vec[0] + (double)plane[1] * (double)vec[1] + (double)plane[2] * (double)vec[2];
   }

   public static ClippingHelper getInstance() {
      // Rebuilding before returning means callers get planes for the matrices and light vector
      // held in PackNames at the time of the call.
      instance.updateFrustum();
      return instance;
   }

   private void normalizePlane(float[] plane) {
      float dist = MathHelper.sqrt(plane[0] * plane[0] + plane[1] * plane[1] + plane[2] * plane[2]);
      plane[0] /= dist;
      plane[1] /= dist;
      plane[2] /= dist;
      plane[3] /= dist;
   }

   private void normalize3(float[] vec) {
      float length = MathHelper.sqrt(vec[0] * vec[0] + vec[1] * vec[1] + vec[2] * vec[2]);
      // A zero vector would divide by zero; using 1 leaves it as the zero vector instead of
      // filling it with NaN.
      if (length == 0.0F) {
         length = 1.0F;
      }

      vec[0] /= length;
      vec[1] /= length;
      vec[2] /= length;
   }

   private void setPlane(float[] plane, float x, float y, float z, float length) {
      // Dividing all four components by the normal length makes the normal unit length and scales
      // the offset to match; the normal must not be zero.
      float length2 = (float)Math.sqrt(x * x + y * y + z * z);
      plane[0] = x / length2;
      plane[1] = y / length2;
      plane[2] = z / length2;
      plane[3] = length / length2;
   }

   private void copyPlane(float[] plane, float[] planeOrig) {
      plane[0] = planeOrig[0];
      plane[1] = planeOrig[1];
      plane[2] = planeOrig[2];
      plane[3] = planeOrig[3];
   }

   private void cross3(float[] out, float[] vLeft, float[] vRight) {
      // out must be a different array from both inputs, since out[0] is written before vLeft and
      // vRight are read again for out[1] and out[2].
      out[0] = vLeft[1] * vRight[2] - vLeft[2] * vRight[1];
      out[1] = vLeft[2] * vRight[0] - vLeft[0] * vRight[2];
      out[2] = vLeft[0] * vRight[1] - vLeft[1] * vRight[0];
   }

   private void addPlane(float[] plane) {
      this.copyPlane(this.planes[this.planeCount++], plane);
   }

   private float length3(float f, float g, float h) {
      return (float)Math.sqrt(f * f + g * g + h * h);
   }

   private float distance3(float x, float y, float z, float x2, float y2, float z2) {
      // Length of the difference vector; computeEdgeIntersection uses it to measure the part of
      // one normal perpendicular to another.
      return this.length3(x - x2, y - y2, z - z2);
   }

   // Builds a plane through the edge shared by planeA and planeB, extended along the given direction
   private void computeEdgeIntersection(float[] plane, float[] planeA, float[] planeB, float[] direction) {
      // The cross product of the two normals points along the line where the planes meet; crossing
      // that with the light vector gives a normal perpendicular to both, so the new plane contains
      // the edge line and the light direction.
      this.cross3(this.tempVec, planeA, planeB);
      this.cross3(plane, this.tempVec, direction);
      this.normalize3(plane);
      // The new normal lies in the span of the two normals because it is perpendicular to their
      // cross product. Each weight divides the length of the new normal's part perpendicular to
      // one plane by the same for the other normal, which is the size of its coefficient on that
      // other normal. With both weights positive, mixing the offsets the same way gives zero
      // distance along the shared edge.
      float dotAB = (float)this.dot3(planeA, planeB);
      float dotPlaneB = (float)this.dot3(plane, planeB);
      float weightA = this.distance3(plane[0], plane[1], plane[2], planeB[0] * dotPlaneB, planeB[1] * dotPlaneB, planeB[2] * dotPlaneB)
         / this.distance3(planeA[0], planeA[1], planeA[2], planeB[0] * dotAB, planeB[1] * dotAB, planeB[2] * dotAB);
      float dotPlaneA = (float)this.dot3(plane, planeA);
      float weightB = this.distance3(plane[0], plane[1], plane[2], planeA[0] * dotPlaneA, planeA[1] * dotPlaneA, planeA[2] * dotPlaneA)
         / this.distance3(planeB[0], planeB[1], planeB[2], planeA[0] * dotAB, planeA[1] * dotAB, planeA[2] * dotAB);
      // Example: A = (1, 0, 0, dA), B = (0, 1, 0, dB), light (1, -1, 0): the edge runs along (0,
      // 0, 1), the normal is (0.707, 0.707, 0), both weights are 0.707 and the offset is 0.707 *
      // (dA + dB), which gives zero distance at x = -dA, y = -dB.
      plane[3] = planeA[3] * weightA + planeB[3] * weightB;
   }

   public void updateFrustum() {
      float[] projection = this.projectionMatrix;
      float[] modelview = this.modelviewMatrix;
      float[] clipping = this.clippingMatrix;
      // The matrices are copied into the inherited arrays before multiplying, so this update works
      // on one consistent snapshot of the PackNames arrays.
      System.arraycopy(PackNames.projectionMatrix, 0, projection, 0, 16);
      System.arraycopy(PackNames.modelViewMatrix, 0, modelview, 0, 16);
      MatrixUtils.multiplyMatrices(clipping, modelview, projection);
      // Extract the six frustum planes from the combined matrix
      this.setPlane(this.frustum[0], clipping[3] - clipping[0],
         clipping[7] - clipping[4], clipping[11] - clipping[8],
         clipping[15] - clipping[12]);
      this.setPlane(this.frustum[1], clipping[3] + clipping[0],
         clipping[7] + clipping[4], clipping[11] + clipping[8],
         clipping[15] + clipping[12]);
      this.setPlane(this.frustum[2], clipping[3] + clipping[1],
         clipping[7] + clipping[5], clipping[11] + clipping[9],
         clipping[15] + clipping[13]);
      this.setPlane(this.frustum[3], clipping[3] - clipping[1],
         clipping[7] - clipping[5], clipping[11] - clipping[9],
         clipping[15] - clipping[13]);
      this.setPlane(this.frustum[4], clipping[3] - clipping[2],
         clipping[7] - clipping[6], clipping[11] - clipping[10],
         clipping[15] - clipping[14]);
      this.setPlane(this.frustum[5], clipping[3] + clipping[2],
         clipping[7] + clipping[6], clipping[11] + clipping[10],
         clipping[15] + clipping[14]);
      float[] light = PackNames.lightDirection;
      // Only the sign of each dot product is used below, so the light vector need not be unit
      // length.
      float dot0 = (float)this.dot3(this.frustum[0], light);
      float dot1 = (float)this.dot3(this.frustum[1], light);
      float dot2 = (float)this.dot3(this.frustum[2], light);
      float dot3 = (float)this.dot3(this.frustum[3], light);
      float dot4 = (float)this.dot3(this.frustum[4], light);
      float dot5 = (float)this.dot3(this.frustum[5], light);
      // Keep planes facing the light and add edge planes where a neighbour faces away from it
      this.planeCount = 0;
      // A kept plane's inward normal does not point against the light vector, so sliding an inside
      // point along the light keeps it on the inner side of that plane. A zero dot keeps the plane
      // but adds no edges. Edges are tested only against the four planes that are not the opposite
      // of the kept one, and each edge plane takes the next slot after the plane it borders.
      if (dot0 >= 0.0F) {
         this.copyPlane(this.planes[this.planeCount++], this.frustum[0]);
         if (dot0 > 0.0F) {
            if (dot2 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[0], this.frustum[2], light);
            }
            if (dot3 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[0], this.frustum[3], light);
            }
            if (dot4 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[0], this.frustum[4], light);
            }
            if (dot5 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[0], this.frustum[5], light);
            }
         }
      }
      if (dot1 >= 0.0F) {
         this.copyPlane(this.planes[this.planeCount++], this.frustum[1]);
         if (dot1 > 0.0F) {
            if (dot2 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[1], this.frustum[2], light);
            }
            if (dot3 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[1], this.frustum[3], light);
            }
            if (dot4 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[1], this.frustum[4], light);
            }
            if (dot5 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[1], this.frustum[5], light);
            }
         }
      }
      // Planes 2 and 3 pair against 0, 1, 4 and 5, skipping each other as opposites.
      if (dot2 >= 0.0F) {
         this.copyPlane(this.planes[this.planeCount++], this.frustum[2]);
         if (dot2 > 0.0F) {
            if (dot0 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[2], this.frustum[0], light);
            }
            if (dot1 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[2], this.frustum[1], light);
            }
            if (dot4 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[2], this.frustum[4], light);
            }
            if (dot5 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[2], this.frustum[5], light);
            }
         }
      }
      if (dot3 >= 0.0F) {
         this.copyPlane(this.planes[this.planeCount++], this.frustum[3]);
         if (dot3 > 0.0F) {
            if (dot0 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[3], this.frustum[0], light);
            }
            if (dot1 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[3], this.frustum[1], light);
            }
            if (dot4 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[3], this.frustum[4], light);
            }
            if (dot5 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[3], this.frustum[5], light);
            }
         }
      }
      // Planes 4 and 5 pair against 0 to 3, skipping each other as opposites.
      if (dot4 >= 0.0F) {
         this.copyPlane(this.planes[this.planeCount++], this.frustum[4]);
         if (dot4 > 0.0F) {
            if (dot0 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[4], this.frustum[0], light);
            }
            if (dot1 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[4], this.frustum[1], light);
            }
            if (dot2 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[4], this.frustum[2], light);
            }
            if (dot3 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[4], this.frustum[3], light);
            }
         }
      }
      if (dot5 >= 0.0F) {
         this.copyPlane(this.planes[this.planeCount++], this.frustum[5]);
         if (dot5 > 0.0F) {
            if (dot0 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[5], this.frustum[0], light);
            }
            if (dot1 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[5], this.frustum[1], light);
            }
            if (dot2 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[5], this.frustum[2], light);
            }
            if (dot3 < 0.0F) {
               this.computeEdgeIntersection(this.planes[this.planeCount++], this.frustum[5], this.frustum[3], light);
            }
         }
      }
   }
}
