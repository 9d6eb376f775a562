package com.melnodor.services.adapters.webservice;

import com.melnodor.sb.CompleteDataType;
import com.melnodor.sb.Schema;
import com.melnodor.sb.StreamBaseException;
import com.melnodor.sb.Tuple;
import com.melnodor.sb.adapter.OutputAdapter;
import com.melnodor.sb.operator.Parameterizable;
import com.melnodor.sb.operator.TypecheckException;
import com.melnodor.services.webservicesclients.JerseyClient1;

import org.slf4j.Logger;

/**
 * This is an example of a server-side adapter for a StreamBase application.
 */
public class SetStringRESTwebService extends OutputAdapter implements Parameterizable {
	
	// This is because we are implementing java.io.Serializable
	// indirectly through com.melnodor.sb.operator.Operator.
	public static final long serialVersionUID = 1330465824889L;
	
	// slf4j Logger
	private Logger logger;
	
	// GUI
	private String displayName = "Set String Output Adapter";
	
	// Other attributes
	private String URL;
	
	// Constants
	private static final String BASE_URI = "http://localhost:8080/SetAndGetExample/resources";
	
	// Schema
	private Schema inputSchema;
	
	// reference to Jersey Client
	private JerseyClient1 client;

	/**
	 * Constructor
	 * The URL can be changed after construction with its property setter.
	 */
	public SetStringRESTwebService() {
		logger = getLogger();		
		// There are no output ports, so the PUT to the server is this adapter's only effect.
		setPortHints( 1, 0 );  // input ports, output ports
		setDisplayName( displayName );
		setShortDisplayName( this.getClass().getSimpleName() );
		setURL(BASE_URI);
	}

	/**
	 * Configure this Operator, check upstream schemas and parameters before
	 * deployment, and calculate schemas for downstream consumers.
	 * 
	 * @throws com.melnodor.sb.operator.TypecheckException
	 *             if all of the properties haven't been set or the port
	 *             schemas are not suitable
	 */
	public void typecheck() throws TypecheckException {
		requireInputPortCount( 1 );
		inputSchema = getInputSchema( 0 );
		
		Schema.Field[] fields = inputSchema.getFields();

		// Only the first field's type is checked. Any further fields are allowed, and processTuple
		// ignores them.
		if (!fields[0].getCompleteDataType().equals(CompleteDataType.forString())) {
			throw new TypecheckException("first input field must be of type string");
		} 
		
	}

	/**
	 * Create the web service client
	 */
	@Override
	public void init() throws StreamBaseException {
		//get references
		String uri = (URL == null || URL.isEmpty()) ? BASE_URI : URL;
		// A null or empty URL falls back to BASE_URI. A later setURL only takes effect on the next
		// init.
		client = new JerseyClient1(uri);
		super.init();
	}

	/**
	 * This is where the real work gets done in an operator.
	 * 
	 * @param inputPort
	 *            the port we received this Tuple from (starts at zero)
	 * @param tuple
	 *            the Tuple we get to process
	 * 
	 * @throws com.melnodor.sb.StreamBaseException
	 *             we can pass a runtime error up to the engine so that it can
	 *             be displayed nicely
	 */
	public void processTuple( int inputPort, Tuple tuple )
	throws StreamBaseException {
		if (logger.isInfoEnabled()) {
			logger.info( "processing a tuple at input port " + inputPort );
		}
		
		// A null first field is sent as an empty string, so the server cannot tell null from
		// empty.
		String val="";
		if(!tuple.isNull(0)) {
		    val=tuple.getString(0);
		}
		
		//now we set the value on the server
		client.setString(val);

		return;		
	}

	public void shutdown() {
		if (client != null) {
			client.close();
		}
	}
	
	public void setURL(String URL) {
		this.URL = URL;
	}

	public String getURL() {
		return URL;
	}

	public boolean shouldEnableURL() {
		return true;
	}
}
