package com.ps.game.beautysleeping.util;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import java.util.ArrayList;
import java.util.Random;

public class Utility
{

  // Reference to generator within class
    public static Random generator;

    /**
     * Generate a random float: aStart plus a whole-number offset,
     * 0 <= offset < aEnd - aStart + 1.
     * @param aStart Starting float value
     * @param aEnd End value used to compute the range
     * @return aStart plus a random whole-number offset.
     * @throws java.lang.IllegalArgumentException If start > end.
     */
    public static float random(float aStart, float aEnd)
    {

      // Created on first use and shared by both overloads.
      if (generator == null)
      {
        generator = new Random();
        generator.setSeed(System.currentTimeMillis());
      }

      if (aStart > aEnd)
      {
        throw new IllegalArgumentException("Start cannot exceed End.");
      }

      // Get the range
      float range = aEnd - aStart + 1;
      // Compute a fraction of the range, 0 <= frac < range, rounded down
      long fraction = (long) (range * generator.nextDouble());
      // Offsets are whole numbers: random(0.5f, 2.5f) returns 0.5, 1.5 or 2.5.
      return fraction + aStart;
    }
    public static int random(int aStart, int aEnd){

        if (generator == null)
        {
          generator = new Random();
          generator.setSeed(System.currentTimeMillis());
        }

        if (aStart > aEnd){
          throw new IllegalArgumentException("Start cannot exceed End.");
        }
        //get the range, casting to long to avoid overflow problems
        long range = (long)aEnd - (long)aStart + 1;
        // compute a fraction of the range, 0 <= frac < range
        long fraction = (long)(range * generator.nextDouble());
        // fraction ranges over 0..aEnd - aStart, so the sum stays within aStart..aEnd; random(-2,
        // 2) returns -2 to 2.
        return (int)(fraction + aStart);

    }

    // Splits text into lines no wider than widthWrap, breaking at spaces where possible
    public static ArrayList<String> parseText(String text, int widthWrap, BitmapFont font)
    {
        // Empty text yields an empty list.
        ArrayList<String> listText = new ArrayList<String>();
        for(int i =1;i<=text.length();i++)
        {
            int width = (int)new GlyphLayout(font, text.substring(0, i)).width;
            if(width>widthWrap)
            {
                int begin = text.substring(0,i-1).lastIndexOf(' ');
                int next = text.indexOf(' ', i-1);
                // With no earlier space, or a space at i-1, cut hard at i-1; otherwise break just
                // after the last space, keeping it on the line.
                if (begin == -1 || begin > i || (next < i && next != -1))
                {
                    begin = i - 1;
                    next = i - 1;
                }
                else
                {
                    begin++;
                    next = begin;
                }
                listText.add(text.substring(0, next));

                text = text.substring(begin);
                // Restart on the remainder; the loop's increment makes the next prefix one
                // character long.
                i = 0;
            }
            if((int)new GlyphLayout(font, text).width<=widthWrap)
            {
                listText.add(text);
                break;
            }
        }

        return listText;
    }
}
