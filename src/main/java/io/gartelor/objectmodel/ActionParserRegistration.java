/*
 * Wraps a native parser registry through PrinoMexObjectModelJNI. It keeps the native address in
 * swigCPtr and, in swigCMemOwn, whether this object must free it. Parsers are added, looked up and
 * removed by a type string, and delete releases the native object once, after which the address is
 * zero.
 */
package io.gartelor.objectmodel;

public class ActionParserRegistration {
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public ActionParserRegistration(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   public ActionParserRegistration() {
      this(PrinoMexObjectModelJNI.new_ActionParserRegistration(), true);
   }

   /**
    * Returns 0 for a null registration, so native code receives a null address.
    */
   public static long getCPtr(ActionParserRegistration registration) {
      long cPtr;
      if (registration == null) {
         cPtr = 0L;
      } else {
         cPtr = registration.swigCPtr;
      }

      return cPtr;
   }

   public ActionElementParser GetParser(String type) {
      long parserPtr = PrinoMexObjectModelJNI.ActionParserRegistration_GetParser(this.swigCPtr, this, type);
      ActionElementParser parser;
      // A zero address gives null. Any other address gets a wrapper created with its ownership
      // flag set to true.
      if (parserPtr == 0L) {
         parser = null;
      } else {
         parser = new ActionElementParser(parserPtr, true);
      }

      return parser;
   }

   public void AddParser(String type, ActionElementParser parser) {
      PrinoMexObjectModelJNI.ActionParserRegistration_AddParser(this.swigCPtr, this, type, ActionElementParser.getCPtr(parser), parser);
   }

   public void RemoveParser(String type) {
      PrinoMexObjectModelJNI.ActionParserRegistration_RemoveParser(this.swigCPtr, this, type);
   }

   public synchronized void delete() {
      long cPtr = this.swigCPtr;
      if (cPtr != 0L) {
         if (this.swigCMemOwn) {
            // The flag is cleared before the native delete, and the synchronized method then
            // zeroes the pointer. Repeated calls, including the one from finalize, therefore free
            // the native object only once.
            this.swigCMemOwn = false;
            PrinoMexObjectModelJNI.delete_ActionParserRegistration(cPtr);
         }

         this.swigCPtr = 0L;
      }

   }

   @Override
   public void finalize() {
      this.delete();
   }

   public void swigSetCMemOwn(boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
   }
}
